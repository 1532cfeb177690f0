/*
 * Caches the four child views of one task row, looked up once when the holder is created, so
 * binding a recycled row needs no further lookups.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.elmetec.incentive.R;

public class TaskViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView description;
    public TextView points;

    public TaskViewHolder(View itemView) {
        super(itemView);

        // These casts assume that item_task declares these ids with these view types.
        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        description = (TextView) itemView.findViewById(R.id.tv_description);
        points = (TextView) itemView.findViewById(R.id.tv_point);
    }
}

/*
 * Holds one task row's icon, title, description, points, count and done-button views. Each is
 * looked up once by id when the holder is created, so binding code can set them without repeated
 * searches. A view whose id is missing from the row layout leaves its field null.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ca.elmetec.incentive.R;

public class TaskViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;

    public TextView titleView;

    public TextView descriptionView;

    public TextView pointView;

    public TextView countView;

    public ImageButton doneButton;

    public TaskViewHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        descriptionView = (TextView) itemView.findViewById(R.id.tv_description);
        pointView = (TextView) itemView.findViewById(R.id.tv_point);
        countView = (TextView) itemView.findViewById(R.id.tv_count);
        doneButton = (ImageButton) itemView.findViewById(R.id.ib_done);
    }
}

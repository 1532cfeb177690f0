/*
 * Caches the views of one item_goal row so GoalAdapter can bind each goal without repeated
 * lookups. Each field is found once by its id in the constructor; findViewById returns null for an
 * id the layout lacks, which would show up only when a goal is bound.
 */
package ca.elmetec.incentive.ui.goallist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ca.elmetec.incentive.R;

public class GoalViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public TextView description;
    public TextView point;
    public TextView endDate;
    public ImageButton doneButton;

    public GoalViewHolder(View goalView) {
        super(goalView);
        icon = (ImageView) goalView.findViewById(R.id.iv_icon);
        title = (TextView) goalView.findViewById(R.id.tv_title);
        description = (TextView) goalView.findViewById(R.id.tv_description);
        point = (TextView) goalView.findViewById(R.id.tv_point);
        endDate = (TextView) goalView.findViewById(R.id.tv_end_date);
        doneButton = (ImageButton) goalView.findViewById(R.id.ib_done);
    }
}

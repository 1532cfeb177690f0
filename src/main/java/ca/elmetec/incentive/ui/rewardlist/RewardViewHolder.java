/*
 * Holds the views of one reward row. They are looked up once by id when the holder is created, so
 * the adapter's bind can set them directly each time the row is reused. findViewById returns null
 * for any id missing from the inflated layout.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ca.elmetec.incentive.R;

public class RewardViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public TextView description;
    public TextView points;
    public ImageButton doneButton;

    public RewardViewHolder(View itemView) {
        super(itemView);

        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        description = (TextView) itemView.findViewById(R.id.tv_description);
        points = (TextView) itemView.findViewById(R.id.tv_point);
        doneButton = (ImageButton) itemView.findViewById(R.id.ib_done);
    }
}

package ca.elmetec.incentive.ui.rewarddetail;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.p;

/**
 * Input callback for the points dialog.
 */
class PointsCallback implements p {

    final RewardDetailActivity activity;

    PointsCallback(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h materialDialog, CharSequence input) {
        activity.tvPoint.setText(input);
        // The label shows the raw input, while the stored points come from parsing it as a decimal
        // int.
        activity.reward.points = Integer.parseInt(input.toString());
        activity.saveReward();
    }
}

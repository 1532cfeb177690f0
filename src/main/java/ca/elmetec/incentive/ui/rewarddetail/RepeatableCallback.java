/*
 * Turns the answer from the repeatable dialog into the reward's repeatable flag and its yes/no
 * label, then saves the reward.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

class RepeatableCallback implements SingleButtonCallback {

    final RewardDetailActivity activity;

    RepeatableCallback(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch (dialogAction) {
            case POSITIVE:
                activity.tvRepeatable.setText(activity.getString(R.string.yes));
                activity.reward.repeatable = true;
                break;
            // Any action other than POSITIVE, such as NEGATIVE or NEUTRAL, counts as no and sets
            // the flag to false.
            default:
                activity.tvRepeatable.setText(activity.getString(R.string.no));
                activity.reward.repeatable = false;
                break;
        }
        activity.saveReward();
    }
}

/*
 * Takes the points entered in the dialog, shows the text as typed, parses it as a decimal int onto
 * the reward and saves the reward.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

class PointsCallback implements InputCallback {

    final RewardDetailActivity activity;

    PointsCallback(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog materialDialog, CharSequence input) {
        activity.tvPoint.setText(input);
        activity.reward.points = Integer.parseInt(input.toString());
        activity.saveReward();
    }
}

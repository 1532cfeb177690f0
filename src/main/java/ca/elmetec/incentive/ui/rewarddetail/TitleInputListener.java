/*
 * Applies a new title by updating the label, then the reward's title, then calling saveReward,
 * which writes the reward object just changed.
 */
package ca.elmetec.incentive.ui.rewarddetail;

class TitleInputListener implements com.afollestad.materialdialogs.MaterialDialog.InputCallback {
    final RewardDetailActivity activity;

    TitleInputListener(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
        activity.tvTitle.setText(input);
        activity.reward.title = input.toString();
        activity.saveReward();
    }
}

/*
 * Stores each loaded reward on the activity and then redraws. The order matters because
 * updateViews reads activity.reward.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import ca.elmetec.incentive.model.Reward;

class RewardLoadedAction implements rx.functions.Action1<Reward> {
    final RewardDetailActivity activity;

    RewardLoadedAction(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Reward reward) {
        activity.reward = reward;
        activity.updateViews();
    }
}

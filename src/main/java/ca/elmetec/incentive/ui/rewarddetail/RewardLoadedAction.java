package ca.elmetec.incentive.ui.rewarddetail;

import ca.elmetec.incentive.model.Reward;

class RewardLoadedAction implements f.c.b_2<Reward> {
    final RewardDetailActivity activity;

    RewardLoadedAction(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Reward reward) {
        // reward must be set before updateViews, which reads every field from it.
        activity.reward = reward;
        activity.updateViews();
    }
}

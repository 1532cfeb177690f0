package ca.elmetec.incentive.ui.rewardlist;

import java.util.List;

import ca.elmetec.incentive.model.Reward;

// Lets through only lists that differ from the rewards already shown.
class RewardsChangedFilter implements rx.functions.Func1<List<Reward>, Boolean> {

    final RewardListFragment fragment;

    RewardsChangedFilter(RewardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(List<Reward> rewards) {
        // This relies on List.equals, so element order and each Reward's equals decide whether a
        // reload counts as changed.
        return !rewards.equals(fragment.rewards);
    }
}

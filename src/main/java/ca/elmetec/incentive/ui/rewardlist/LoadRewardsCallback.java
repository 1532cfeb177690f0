/*
 * Applies a freshly loaded reward list to the fragment: it toggles the empty view, then replaces
 * the contents of the list the adapter shares and redraws every row.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.view.View;

import java.util.List;

import ca.elmetec.incentive.model.Reward;

class LoadRewardsCallback implements rx.functions.Action1<List<Reward>> {

    final RewardListFragment fragment;

    LoadRewardsCallback(RewardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Reward> rewards) {
        if (rewards.isEmpty()) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        // Clearing and refilling in place keeps the adapter pointing at the same list object.
        fragment.rewards.clear();
        fragment.rewards.addAll(rewards);
        fragment.adapter.notifyDataSetChanged();
    }
}

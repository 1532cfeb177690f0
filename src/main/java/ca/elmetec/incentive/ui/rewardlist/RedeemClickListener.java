/*
 * Click handler for a row's done button that forwards the bound reward and the clicked view to the
 * adapter's redeem flow.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.view.View;

import ca.elmetec.incentive.model.Reward;

class RedeemClickListener implements View.OnClickListener {

    final RewardListAdapter adapter;
    final Reward reward;

    RedeemClickListener(RewardListAdapter adapter, Reward reward) {
        this.adapter = adapter;
        this.reward = reward;
    }

    @Override
    public void onClick(View v) {
        adapter.redeem(reward, v);
    }
}

/*
 * Opens RewardDetailActivity when a reward row is tapped.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.content.Intent;
import android.view.View;

import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.ui.rewarddetail.RewardDetailActivity;

class RewardDetailClickListener implements View.OnClickListener {

    final RewardListAdapter adapter;
    final Reward reward;

    RewardDetailClickListener(RewardListAdapter adapter, Reward reward) {
        this.adapter = adapter;
        this.reward = reward;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), RewardDetailActivity.class);
        // The detail screen receives only the id, under the same extra key that the fragment's
        // context menu uses.
        intent.putExtra("EXTRA_REWARD_ID", reward.id);
        v.getContext().startActivity(intent);
    }
}

/*
 * Receives the current point balance and decides whether a redeem may go ahead. If the balance is
 * below the reward's cost and overdraft is off in preferences, it only shows an error snackbar.
 * Otherwise it starts redeemReward on the IO scheduler, passes its result to RedeemSuccessCallback
 * on the main thread, and logs an analytics event carrying the reward's points.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.view.View;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;
import ca.elmetec.incentive.util.Snackbars;

class RedeemCallback implements rx.functions.Action1<Integer> {

    final RewardListAdapter adapter;
    final Reward reward;
    final View view;

    RedeemCallback(RewardListAdapter adapter, Reward reward, View view) {
        this.adapter = adapter;
        this.reward = reward;
        this.view = view;
    }

    @Override
    public void call(Integer balance) {
        // Example: a balance of 30, a cost of 50 and overdraft off gives the error; with overdraft
        // on, or with a balance of 50, the redeem proceeds.
        if (balance < reward.points && !AppPreferences.getAllowOverdraft(view.getContext())) {
            Snackbars.createSnackbar(view, view.getContext().getString(R.string.error_no_enough_points)).show();
        } else {
            adapter.repository.redeemReward(reward)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RedeemSuccessCallback(this));

            // This is logged when the redeem starts, before redeemReward reports success.
            AnalyticsTracker.trackEvent(view.getContext(), Screen.REWARD_LIST, new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Reward").setAction("Redeem").setLabel(reward.repeatable ? "Repeatable" : "One Time").setValue(reward.points));
        }
    }
}

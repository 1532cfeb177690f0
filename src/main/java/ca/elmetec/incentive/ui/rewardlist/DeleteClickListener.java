/*
 * Handles the confirm button of the delete dialog. It starts the repository delete on the IO
 * scheduler and hands the result to DeleteCallback on the main thread. It also records an
 * analytics event labelled by whether the reward repeats.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.content.DialogInterface;

import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class DeleteClickListener implements DialogInterface.OnClickListener {

    final RewardListFragment fragment;
    final Reward reward;

    DeleteClickListener(RewardListFragment fragment, Reward reward) {
        this.fragment = fragment;
        this.reward = reward;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.repository.deleteRewardById(reward.id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeleteCallback(this));

        // The event is sent right after subscribing, without waiting for the delete to finish.
        AnalyticsTracker.trackEvent(fragment.getContext(), Screen.REWARD_LIST, new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Reward").setAction("Delete").setLabel(reward.repeatable ? "Repeatable" : "One Time"));
    }
}

/*
 * Runs when the positive button of the delete confirmation is pressed. It logs a Reward/Delete
 * analytics event, labelled by whether the reward is repeatable, then deletes the reward by id on
 * the io scheduler and hands the result to DeleteSuccessAction on the main thread.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.content.DialogInterface;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final RewardDetailActivity activity;

    DeleteConfirmListener(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This reads activity.reward, which the activity only offers delete for once the reward
        // has loaded.
        AnalyticsTracker.trackEvent(activity, Screen.REWARD_DETAIL,
            new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Reward")
                .setAction("Delete")
                .setLabel(activity.reward.repeatable ? "Repeatable" : "One Time"));
        activity.rewardRepository.deleteRewardById(activity.rewardId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new DeleteSuccessAction(this));
    }
}

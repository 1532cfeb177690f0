/*
 * Handles the positive button of the achieve-goal dialog. It asks the activity's repository to
 * mark the loaded goal achieved on the io scheduler, then hands the result, on the main thread, to
 * AchieveSuccessAction, which reads the activity through this listener.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.content.DialogInterface;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class AchieveClickListener implements DialogInterface.OnClickListener {
    final GoalDetailActivity activity;

    AchieveClickListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.goalRepository.achieveGoal(
                activity.goal)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AchieveSuccessAction(this));
        // The event is logged right after subscribing, without waiting for the achieve call to
        // finish.
        AnalyticsTracker.trackEvent(activity, Screen.GOAL_DETAIL,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Goal").setAction("Complete"));
    }
}

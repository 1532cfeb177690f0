/*
 * Handles the positive button of the delete-goal dialog. It deletes the activity's goal by id on
 * the io scheduler, passes the result on the main thread to DeleteSuccessAction, and logs a delete
 * analytics event.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.content.DialogInterface;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final GoalDetailActivity activity;

    DeleteClickListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This reads goal.id, so the goal must already be loaded; the activity only builds this
        // dialog while goal is non-null.
        activity.goalRepository.deleteGoalById(activity.goal.id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeleteSuccessAction(this));
        AnalyticsTracker.trackEvent(activity, Screen.GOAL_DETAIL,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Goal").setAction("Delete"));
    }
}

/*
 * Runs when the user confirms achieving a goal. It asks the adapter's repository to mark the goal
 * achieved on the io scheduler, delivers the result to AchieveResultCallback on the main thread,
 * and logs an analytics event. The stored view gives the context for tracking and is later the
 * snackbar's anchor.
 */
package ca.elmetec.incentive.ui.goallist;

import android.content.DialogInterface;
import android.view.View;

import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class AchieveConfirmListener implements DialogInterface.OnClickListener {
    final GoalAdapter adapter;
    final Goal goal;
    final View view;

    AchieveConfirmListener(GoalAdapter adapter, Goal goal, View view) {
        this.adapter = adapter;
        this.goal = goal;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The list changes only in AchieveResultCallback, once achieveGoal delivers a result.
        adapter.goalRepository
                .achieveGoal(goal)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AchieveResultCallback(this));

        // The event is tracked right away on confirmation, before achieveGoal reports back.
        AnalyticsTracker.trackEvent(view.getContext(),
                Screen.GOAL_LIST,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Goal")
                        .setAction("Complete"));
    }
}

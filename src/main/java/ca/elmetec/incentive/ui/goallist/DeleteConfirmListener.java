/*
 * Runs when the user confirms deleting a goal. It deletes the goal by id on the io scheduler,
 * hands the result to DeleteResultCallback on the main thread, and logs an analytics event.
 */
package ca.elmetec.incentive.ui.goallist;

import android.content.DialogInterface;

import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final GoalListFragment fragment;
    final Goal goal;

    DeleteConfirmListener(GoalListFragment fragment, Goal goal) {
        this.fragment = fragment;
        this.goal = goal;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The goal leaves the list only in DeleteResultCallback, after deleteGoalById delivers.
        fragment.goalRepository
                .deleteGoalById(goal.id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this));

        AnalyticsTracker.trackEvent(fragment.getContext(),
                goal.achieved ? Screen.ARCHIVES : Screen.GOAL_LIST,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Goal")
                        .setAction("Delete"));
    }
}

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
        // The list changes only in AchieveResultCallback, once archiveGoal delivers a result.
        adapter.goalRepository
                .archiveGoal(goal)
                .b(f.h.j.b())
                .a(f.a.b.a_2.a())
                .a(new AchieveResultCallback(this));

        // Tracked on the yes click itself, not in the result callback.
        AnalyticsTracker.trackEvent(view.getContext(),
                Screen.GOAL_LIST,
                new com.google.android.gms.analytics.l()
                        .a("Goal")
                        .b("Complete"));
    }
}

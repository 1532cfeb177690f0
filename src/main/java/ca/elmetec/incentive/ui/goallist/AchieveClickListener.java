/*
 * Click handler for a goal row's done button: it passes its goal and the clicked view to
 * GoalAdapter.confirmAchieve, which asks the user to confirm.
 */
package ca.elmetec.incentive.ui.goallist;

import android.view.View;

import ca.elmetec.incentive.model.Goal;

class AchieveClickListener implements View.OnClickListener {
    final GoalAdapter adapter;
    final Goal goal;

    AchieveClickListener(GoalAdapter adapter, Goal goal) {
        this.adapter = adapter;
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        adapter.confirmAchieve(goal, v);
    }
}

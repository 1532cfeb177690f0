/*
 * Row click handler: opens GoalDetailActivity for its goal's id, using the clicked view's context.
 * The adapter field is kept but not read.
 */
package ca.elmetec.incentive.ui.goallist;

import android.view.View;

import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity;

class OpenDetailClickListener implements View.OnClickListener {
    final GoalAdapter adapter;
    final Goal goal;

    OpenDetailClickListener(GoalAdapter adapter, Goal goal) {
        this.adapter = adapter;
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        GoalDetailActivity.start(v.getContext(), goal.id);
    }
}

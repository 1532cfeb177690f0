/*
 * Shows the loaded goal's title in the goal row. bindTask requests the goal only when the task has
 * one.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.model.Goal;

class GoalLoadSubscriber implements rx.functions.Action1<Goal> {

    final TaskOverviewFragment fragment;

    GoalLoadSubscriber(TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Goal goal) {
        fragment.tvGoal.setText(goal.title);
    }
}

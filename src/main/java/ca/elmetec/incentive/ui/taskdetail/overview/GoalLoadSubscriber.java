package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.model.Goal;

/**
 * Replaces the goal row text once the task's goal has been loaded.
 */
class GoalLoadSubscriber implements f.c.b_2<Goal> {

    final TaskOverviewFragment fragment;

    GoalLoadSubscriber(TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Goal goalDisplay) {
        fragment.tvGoal.setText(goalDisplay.title);
    }
}

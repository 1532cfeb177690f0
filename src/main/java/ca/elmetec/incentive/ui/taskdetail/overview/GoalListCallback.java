package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Goal;

import com.afollestad.materialdialogs.m;

import f.c.b_2;

import java.util.List;

class GoalListCallback implements b_2<List<Goal>> {

    final TaskOverviewFragment fragment;

    GoalListCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A goalId of -1 means no goal. With no goals, the dialog only informs; a neutral "none"
     * button to clear the goal appears only while one is set.
     */
    @Override
    public void a(List<Goal> goals) {
        m builder = new m(fragment.getContext())
                .a(R.string.goal)
                .a(goals)
                .c(R.color.colorAccent);
        if (goals.isEmpty()) {
            if (fragment.task.goalId != -1) {

                builder.g(R.string.none)
                        .b(new NoGoalNeutralCallback(this));
            }
            fragment.goalDialog = builder.d(R.string.task_no_goal)
                    .f(R.string.ok)
                    .c();
        } else {
            fragment.goalDialog = builder.a(goals)
                    .a(new GoalSelectCallback(this, goals))
                    .f(R.string.none)
                    .a(new NoGoalCallback(this))
                    .c();
        }
    }
}

package ca.elmetec.incentive.ui.newtask;

import com.afollestad.materialdialogs.m;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Goal;
import f.c.b_2;

import java.util.List;

/**
 * Builds goalDialog from the loaded goals. Since onGoalContainerClick reuses it, the list stays
 * fixed while this screen is open.
 */
class GoalListCallback implements b_2<List<Goal>> {

	final NewTaskActivity activity;

	GoalListCallback(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(List<Goal> goals) {
		m builder = new m(activity)
				.a(R.string.goal)
				.c(R.color.colorAccent);
		// With no goals, the dialog only shows a message and the goal stays unset.
		if (goals.isEmpty()) {
			activity.goalDialog = builder
					.d(R.string.task_no_goal)
					.f(R.string.ok)
					.c();
		} else {
			activity.goalDialog = builder
					.a(goals)
					.a(new GoalItemSelectListener(this, goals))
					.f(R.string.none)
					.a(new GoalNoneListener(this))
					.c();
		}
	}
}

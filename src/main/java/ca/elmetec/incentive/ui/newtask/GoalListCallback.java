/*
 * Builds the goal dialog from the first goal list the repository emits and stores it in
 * activity.goalDialog, so later taps reshow it without reloading.
 */
package ca.elmetec.incentive.ui.newtask;

import com.afollestad.materialdialogs.MaterialDialog;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Goal;
import rx.functions.Action1;

import java.util.List;

class GoalListCallback implements Action1<List<Goal>> {

	final NewTaskActivity activity;

	GoalListCallback(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(List<Goal> goals) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
				.title(R.string.goal)
				.titleColorRes(R.color.colorAccent);
		// Empty list: a message with only an OK button. Otherwise the goals are listed and the
		// None button clears any chosen goal.
		if (goals.isEmpty()) {
			activity.goalDialog = builder
					.content(R.string.task_no_goal)
					.positiveText(R.string.ok)
					.show();
		} else {
			activity.goalDialog = builder
					.items(goals)
					.itemsCallback(new GoalItemSelectListener(this, goals))
					.positiveText(R.string.none)
					.onPositive(new GoalNoneListener(this))
					.show();
		}
	}
}

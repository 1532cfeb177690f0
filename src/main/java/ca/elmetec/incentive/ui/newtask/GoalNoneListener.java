/*
 * Handles the None button of the goal dialog by restoring the no-goal state the activity starts
 * with: the None label, a grey icon tint and goalId -1, which onFabClick copies onto the task.
 */
package ca.elmetec.incentive.ui.newtask;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Colors;

class GoalNoneListener implements MaterialDialog.SingleButtonCallback {

	final GoalListCallback goalsCallback;

	GoalNoneListener(GoalListCallback goalsCallback) {
		this.goalsCallback = goalsCallback;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction action) {
		goalsCallback.activity.tvGoal.setText(
				goalsCallback.activity.getString(R.string.none));
		goalsCallback.activity.iconColor = Colors.GREY;
		goalsCallback.activity.ivIconPicker.setColorFilter(goalsCallback.activity.iconColor);
		goalsCallback.activity.goalId = -1;
	}
}

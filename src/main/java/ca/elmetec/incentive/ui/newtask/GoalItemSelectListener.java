/*
 * Applies the goal picked in the goal list dialog to the activity, which it reaches through the
 * GoalListCallback that built the dialog and its list.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ca.elmetec.incentive.model.Goal;

import java.util.List;

class GoalItemSelectListener implements MaterialDialog.ListCallback {

	final GoalListCallback goalsCallback;
	final List<Goal> goals;

	GoalItemSelectListener(GoalListCallback goalsCallback, List<Goal> goals) {
		this.goalsCallback = goalsCallback;
		this.goals = goals;
	}

	@Override
	public void onSelection(MaterialDialog dialog, View itemView,
							   int position, CharSequence text) {
		// position indexes the same list handed to items(), so the tapped row and the Goal read
		// here line up.
		Goal selected = goals.get(position);
		goalsCallback.activity.tvGoal.setText(selected.title);
		goalsCallback.activity.iconColor = selected.iconColor;
		goalsCallback.activity.ivIconPicker.setColorFilter(goalsCallback.activity.iconColor);
		goalsCallback.activity.goalId = selected.id;
	}
}

/*
 * Does the same as NoGoalCallback, but is attached to the neutral None button shown when there are
 * no goals to list and the task still refers to one.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Colors;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NoGoalNeutralCallback implements MaterialDialog.SingleButtonCallback {

    final GoalListCallback goalCallback;

    NoGoalNeutralCallback(final GoalListCallback goalCallback) {
        this.goalCallback = goalCallback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        goalCallback.fragment.tvGoal.setText(goalCallback.fragment.getString(R.string.none));
        // Setting goalId to -1 means no goal and stops GoalListCallback from offering this button
        // again; the icon colour resets to grey and is reapplied to the icon view.
        goalCallback.fragment.task.goalId = -1;
        goalCallback.fragment.task.iconColor = Colors.GREY;
        goalCallback.fragment.ivIconPicker.setColorFilter(goalCallback.fragment.task.iconColor);
        goalCallback.fragment.saveTask();
    }
}

/*
 * Detaches the task from its goal when the None button of the goal list dialog is pressed, then
 * saves.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Colors;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NoGoalCallback implements MaterialDialog.SingleButtonCallback {

    final GoalListCallback goalCallback;

    NoGoalCallback(final GoalListCallback goalCallback) {
        this.goalCallback = goalCallback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        goalCallback.fragment.tvGoal.setText(goalCallback.fragment.getString(R.string.none));
        // -1 stands for no goal, the same value GoalListCallback checks. The icon colour falls
        // back to grey and is reapplied to the icon view, so the icon no longer shows the old
        // goal's colour.
        goalCallback.fragment.task.goalId = -1;
        goalCallback.fragment.task.iconColor = Colors.GREY;
        goalCallback.fragment.ivIconPicker.setColorFilter(goalCallback.fragment.task.iconColor);
        goalCallback.fragment.saveTask();
    }

}

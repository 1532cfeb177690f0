/*
 * Applies the goal the user tapped in the goal dialog to the task: its title is shown, its id and
 * icon colour are copied onto the task, the icon is tinted to match, and the task is saved.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import ca.elmetec.incentive.model.Goal;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

class GoalSelectCallback implements MaterialDialog.ListCallback {

    final GoalListCallback goalCallback;
    /**
     * This is the same list given to the dialog's items, so the position passed to onSelection
     * indexes it directly, and its order must match what was shown.
     */
    final List goals;

    GoalSelectCallback(final GoalListCallback goalCallback, List goals) {
        this.goalCallback = goalCallback;
        this.goals = goals;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        Goal goal = (Goal) goals.get(which);
        goalCallback.fragment.tvGoal.setText(goal.title);
        goalCallback.fragment.task.goalId = goal.id;
        goalCallback.fragment.task.iconColor = goal.iconColor;
        goalCallback.fragment.ivIconPicker.setColorFilter(goalCallback.fragment.task.iconColor);
        goalCallback.fragment.saveTask();
    }
}

/*
 * Receives the list of goals and builds the goal picker dialog, keeping it in the fragment's
 * goalDialog field. Its buttons and item taps hand off to the sibling callbacks, which change the
 * task's goal and save it.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Goal;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.functions.Action1;

import java.util.List;

class GoalListCallback implements Action1<List<Goal>> {

    final TaskOverviewFragment fragment;

    GoalListCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Goal> goals) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext())
                .title(R.string.goal)
                .items(goals)
                .titleColorRes(R.color.colorAccent);
        // With no goals there is nothing to pick, so a message and an OK button are shown; OK has
        // no handler, so it only closes the dialog.
        if (goals.isEmpty()) {
            // A goalId of -1 means no goal, so the None button is added only when the task still
            // points at a goal that can be cleared.
            if (fragment.task.goalId != -1) {

                builder.neutralText(R.string.none)
                        .onNeutral(new NoGoalNeutralCallback(this));
            }
            fragment.goalDialog = builder.content(R.string.task_no_goal)
                    .positiveText(R.string.ok)
                    .show();
        } else {
            // Here the positive button is labelled None and clears the goal, while tapping an item
            // assigns that goal.
            fragment.goalDialog = builder.items(goals)
                    .itemsCallback(new GoalSelectCallback(this, goals))
                    .positiveText(R.string.none)
                    .onPositive(new NoGoalCallback(this))
                    .show();
        }
    }
}

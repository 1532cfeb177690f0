/*
 * Stores a numeric limit typed in the limit dialog on the task and saves; which field it sets
 * depends on the task's type.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;

import com.afollestad.materialdialogs.MaterialDialog;

class LimitInputCallback implements MaterialDialog.InputCallback {

    final TaskOverviewFragment fragment;

    LimitInputCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        fragment.tvLimit.setText(input);
        // A RecurringTask keeps the limit as completionsLeft and a CountTask as remaining, and for
        // these types the input must be a decimal integer or parseInt throws. For any other type
        // only the label changes, though the task is still saved.
        if (fragment.task instanceof RecurringTask) {
            ((RecurringTask) fragment.task).completionsLeft = Integer.parseInt(input.toString());
        } else if (fragment.task instanceof CountTask) {
            ((CountTask) fragment.task).remaining = Integer.parseInt(input.toString());
        }
        fragment.saveTask();
    }
}

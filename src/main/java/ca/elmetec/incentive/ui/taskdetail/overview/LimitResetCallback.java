/*
 * Clears the task's limit from a dialog button: the label reads unlimited, the limit field for the
 * task's type is set to -1, and the task is saved.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class LimitResetCallback implements MaterialDialog.SingleButtonCallback {

    final TaskOverviewFragment fragment;

    LimitResetCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        fragment.tvLimit.setText(R.string.unlimited);
        // -1 is the value used for no limit, the counterpart of the numbers LimitInputCallback
        // stores; task types other than RecurringTask and CountTask keep their fields unchanged.
        if (fragment.task instanceof RecurringTask) {
            ((RecurringTask) fragment.task).completionsLeft = -1;
        } else if (fragment.task instanceof CountTask) {
            ((CountTask) fragment.task).remaining = -1;
        }
        fragment.saveTask();
    }
}

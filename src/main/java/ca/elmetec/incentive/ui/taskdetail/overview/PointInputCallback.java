/*
 * Shows the number typed in the points dialog and stores it as the task's points before saving.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import com.afollestad.materialdialogs.MaterialDialog;

class PointInputCallback implements MaterialDialog.InputCallback {

    final TaskOverviewFragment fragment;

    PointInputCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        fragment.tvPoint.setText(input);
        // The input must parse as a decimal integer, otherwise parseInt throws
        // NumberFormatException.
        fragment.task.points = Integer.parseInt(input.toString());
        fragment.saveTask();
    }

}

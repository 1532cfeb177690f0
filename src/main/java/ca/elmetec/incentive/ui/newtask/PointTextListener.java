/*
 * Copies the number typed in the points dialog straight into the new-task screen's points label.
 * This listener stores the value nowhere else.
 */
package ca.elmetec.incentive.ui.newtask;

class PointTextListener implements com.afollestad.materialdialogs.MaterialDialog.InputCallback {
    final NewTaskActivity activity;

    PointTextListener(NewTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
        activity.tvPoint.setText(input);
    }
}

/*
 * Takes the typed limit from the input dialog, shows it on the new-task screen and clears the
 * activity's unlimited flag so that the typed value counts.
 */
package ca.elmetec.incentive.ui.newtask;

class LimitTextListener implements com.afollestad.materialdialogs.MaterialDialog.InputCallback {
    final NewTaskActivity activity;

    LimitTextListener(NewTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
        activity.tvLimit.setText(input);
        activity.unlimited = false;
    }
}

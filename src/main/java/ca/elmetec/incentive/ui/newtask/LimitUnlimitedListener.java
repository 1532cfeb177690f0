/*
 * Handles the dialog button that sets no limit. The limit label shows the unlimited string and the
 * activity's unlimited flag is set, which is the reverse of what LimitTextListener does on typed
 * input.
 */
package ca.elmetec.incentive.ui.newtask;

import ca.elmetec.incentive.R;

class LimitUnlimitedListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final NewTaskActivity activity;

    LimitUnlimitedListener(NewTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        activity.tvLimit.setText(activity.getString(R.string.unlimited));
        activity.unlimited = true;
    }
}

package ca.elmetec.incentive.ui.newtask;

import ca.elmetec.incentive.R;

class LimitUnlimitedListener implements com.afollestad.materialdialogs.v {
    final NewTaskActivity activity;

    LimitUnlimitedListener(NewTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 which) {
        // Choosing unlimited replaces the limit label and raises the flag; LimitTextListener
        // clears it again.
        activity.tvLimit.setText(activity.getString(R.string.unlimited));
        activity.unlimited = true;
    }
}

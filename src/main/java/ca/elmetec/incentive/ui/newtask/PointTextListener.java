package ca.elmetec.incentive.ui.newtask;

class PointTextListener implements com.afollestad.materialdialogs.p {
    final NewTaskActivity activity;

    PointTextListener(NewTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, CharSequence input) {
        // Only the label changes; the entered points are stored nowhere else here.
        activity.tvPoint.setText(input);
    }
}

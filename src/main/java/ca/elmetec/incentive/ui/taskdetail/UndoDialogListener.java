/*
 * Positive-button handler of the undo confirmation. It fetches the task's records and undoes the
 * first one, then logs an Undo event.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.content.DialogInterface;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class UndoDialogListener implements DialogInterface.OnClickListener {

    final TaskDetailActivity activity;

    UndoDialogListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // first() takes one list and then completes, so later changes to the records start no
        // further undo. There is no observeOn, so UndoListConsumer is not moved to the main
        // thread.
        activity.taskService.getRecords(activity.currentTask.id).first()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new UndoListConsumer(this));

        // Logged when the button is tapped, even if the records list turns out to be empty.
        AnalyticsTracker.trackEvent(activity, Screen.TASK_DETAIL,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Undo")
                        .setLabel(activity.currentTask.getClass().getSimpleName())
                        .setValue(activity.currentTask.points));
    }
}

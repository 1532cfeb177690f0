/*
 * Positive-button handler of the restore confirmation. It unarchives the current task in the
 * background and logs a Restore analytics event.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.content.DialogInterface;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class RestoreDialogListener implements DialogInterface.OnClickListener {

    final TaskDetailActivity activity;

    RestoreDialogListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This runs on the io scheduler, and RestoredConsumer is called on the main thread because
        // it shows a snackbar.
        activity.taskService.unarchiveTask(activity.currentTask)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RestoredConsumer(this));

        // The event is sent at tap time, before the unarchive finishes, and is labelled with the
        // task's runtime class name.
        AnalyticsTracker.trackEvent(activity, Screen.TASK_DETAIL,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Restore")
                        .setLabel(activity.currentTask.getClass().getSimpleName()));
    }
}

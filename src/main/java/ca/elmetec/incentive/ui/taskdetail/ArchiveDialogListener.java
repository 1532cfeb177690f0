/*
 * Positive-button handler of the archive confirmation. It asks the repository to archive the
 * activity's current task off the main thread, then logs an analytics event.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.content.DialogInterface;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class ArchiveDialogListener implements DialogInterface.OnClickListener {

    final TaskDetailActivity activity;

    ArchiveDialogListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The repository call runs on the io scheduler, and ArchivedConsumer is called back on the
        // main thread because it touches views.
        activity.taskService.archiveTask(activity.currentTask)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ArchivedConsumer(this));

        // The event is sent as soon as the button is tapped, without waiting for the archive to
        // finish. Its label is the task's runtime class name.
        AnalyticsTracker.trackEvent(activity, Screen.TASK_DETAIL,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Archive")
                        .setLabel(activity.currentTask.getClass().getSimpleName()));
    }
}

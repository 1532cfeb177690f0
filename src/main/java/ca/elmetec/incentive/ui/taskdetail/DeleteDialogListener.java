/*
 * Positive-button handler of the delete confirmation. It deletes the current task by its id in the
 * background and logs a Delete analytics event.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.content.DialogInterface;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class DeleteDialogListener implements DialogInterface.OnClickListener {

    final TaskDetailActivity activity;

    DeleteDialogListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the id is passed here, while archive and restore pass the whole task.
        // DeletedConsumer receives the result on the main thread.
        activity.taskService.deleteTaskById(activity.currentTask.id)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeletedConsumer(this));

        // The event is logged at tap time, whether or not the delete later completes.
        AnalyticsTracker.trackEvent(activity, Screen.TASK_DETAIL,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Delete")
                        .setLabel(activity.currentTask.getClass().getSimpleName()));
    }
}

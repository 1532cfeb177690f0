/*
 * Runs from the snackbar built by TaskCompletedConsumer and reaches the activity through that
 * consumer's field.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.view.View;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

/**
 * Snackbar undo: reverses the completion identified by the ItemRef that completeTask emitted.
 */
class UndoClickListener implements View.OnClickListener {

    final TaskCompletedConsumer parent;
    final ItemRef completion;

    UndoClickListener(TaskCompletedConsumer parent, ItemRef completion) {
        this.parent = parent;
        this.completion = completion;
    }

    @Override
    public void onClick(View v) {
        // subscribe() is given no callbacks, so nothing is shown when the undo finishes.
        parent.activity.taskService.undoTask(
                parent.activity.currentTask, completion)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe();

        // Logged at click time with the task's points as the event value, like the Complete event.
        AnalyticsTracker.trackEvent(parent.activity, Screen.TASK_DETAIL,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Undo")
                        .setLabel(parent.activity.currentTask.getClass().getSimpleName())
                        .setValue(parent.activity.currentTask.points));
    }
}

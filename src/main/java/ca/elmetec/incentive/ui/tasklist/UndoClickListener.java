/*
 * Handles the undo action of the completion snackbar. It passes the completion record that
 * TaskCompleteSubscriber received to the repository's undoTask on the io scheduler, gives the
 * result to TaskUpdateAction on the main thread along with the completed state captured on click,
 * and logs an Undo analytics event carrying the task's points.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.view.View;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class UndoClickListener implements View.OnClickListener
{
    final TaskCompleteSubscriber parent;
    final ItemRef completion;

    UndoClickListener(TaskCompleteSubscriber parent, ItemRef completion)
    {
        this.parent = parent;
        this.completion = completion;
    }

    @Override
    public void onClick(View view)
    {
        // Read before the update starts, so TaskUpdateAction gets the state from completion time,
        // whatever undoTask then does to the task.
        boolean wasCompleted = parent.task.completed;
        parent.adapter.repository.undoTask(parent.task, completion)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaskUpdateAction(this, wasCompleted));

        // Logged when the undo starts, not when it finishes.
        AnalyticsTracker.trackEvent(
                parent.adapter.context,
                Screen.TASK_LIST,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Undo")
                        .setLabel(parent.task.getClass().getSimpleName())
                        .setValue(parent.task.points)
        );
    }
}

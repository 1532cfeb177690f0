/*
 * Handles the yes button of the delete confirmation dialog. It deletes the task by id on the io
 * scheduler, lets DeleteDoneSubscriber update the list on the main thread, and logs a Delete
 * analytics event.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.content.DialogInterface;

import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class DeleteClickListener implements DialogInterface.OnClickListener
{
    final TaskListFragment fragment;
    final Task task;

    DeleteClickListener(TaskListFragment fragment, Task task)
    {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        fragment.repository.deleteTaskById(task.id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeleteDoneSubscriber(this));

        // The event is logged as soon as the delete starts, before it finishes; the screen is
        // Archives when the fragment lists completed tasks and the task list otherwise.
        AnalyticsTracker.trackEvent(
                fragment.getContext(),
                fragment.completed ? Screen.ARCHIVES : Screen.TASK_LIST,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Delete")
                        .setLabel(task.getClass().getSimpleName())
        );
    }
}

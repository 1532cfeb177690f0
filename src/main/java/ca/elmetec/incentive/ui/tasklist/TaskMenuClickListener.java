/*
 * Completes its task when the row's done button is tapped; the tapped button becomes the view the
 * completion snackbar attaches to.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.view.View;

import ca.elmetec.incentive.model.Task;

class TaskMenuClickListener implements View.OnClickListener
{
    final TaskListAdapter adapter;
    final Task task;

    TaskMenuClickListener(TaskListAdapter adapter, Task task)
    {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view)
    {
        adapter.completeTask(task, view);
    }
}

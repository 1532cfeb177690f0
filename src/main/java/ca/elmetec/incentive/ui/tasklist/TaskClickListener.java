/*
 * Opens the detail screen for one task when its row is tapped, using the adapter's context and the
 * task id; TaskListAdapter.bindTask creates a fresh one on each bind.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.view.View;

import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;

class TaskClickListener implements View.OnClickListener
{
    final TaskListAdapter adapter;
    final Task task;

    TaskClickListener(TaskListAdapter adapter, Task task)
    {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view)
    {
        TaskDetailActivity.start(adapter.context, task.id);
    }
}

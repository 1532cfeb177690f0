/*
 * Handles a tap on one task row by opening the task detail screen for that row's task id, using
 * the tapped view's context to start it.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.view.View;

import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;

class TaskItemClickListener implements View.OnClickListener {
    final TaskListAdapter adapter;
    final Task task;

    TaskItemClickListener(TaskListAdapter adapter, Task task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        TaskDetailActivity.start(view.getContext(), task.id);
    }
}

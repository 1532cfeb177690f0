/*
 * Applies a loaded task list to the fragment on the main thread. It toggles the empty view, copies
 * the tasks into the fragment's list and tells the adapter that everything changed.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.view.View;

import ca.elmetec.incentive.model.Task;

import java.util.List;

class TaskListLoadAction implements rx.functions.Action1<List<Task>> {
    final GoalTaskListFragment fragment;

    TaskListLoadAction(GoalTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Task> tasks) {
        // Show the empty view only when there are no tasks
        if (tasks.isEmpty()) {
            fragment.llEmptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.llEmptyView.setVisibility(View.GONE);
        }

        // Using clear and addAll keeps the list instance that the adapter holds.
        fragment.tasks.clear();
        fragment.tasks.addAll(tasks);
        fragment.adapter.notifyDataSetChanged();
    }
}

/*
 * Lets a loaded task list through only when it differs, by List.equals, from the list the fragment
 * shows, so an identical reload causes no redraw.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import ca.elmetec.incentive.model.Task;

import java.util.List;

class TaskListChangedFilter implements rx.functions.Func1<List<Task>, Boolean> {
    final GoalTaskListFragment fragment;

    TaskListChangedFilter(GoalTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(List<Task> taskList) {
        return !fragment.tasks.equals(taskList);
    }
}

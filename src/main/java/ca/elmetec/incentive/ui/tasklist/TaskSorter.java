/*
 * Sorts a loaded task list in place by Task.idComparator and returns the same list, as the map
 * step of the fragment's load chain before results reach the main thread.
 */
package ca.elmetec.incentive.ui.tasklist;

import ca.elmetec.incentive.model.Task;

import java.util.Collections;
import java.util.List;

class TaskSorter implements rx.functions.Func1<List<Task>, List<Task>>
{
    final TaskListFragment fragment;

    TaskSorter(TaskListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public List<Task> call(List<Task> tasks)
    {
        Collections.sort(tasks, Task.idComparator);
        return tasks;
    }
}

/*
 * Runs on the main thread once the repository has archived a task. It drops the task from the
 * fragment's list and shows a snackbar with the task title followed by the archived text; the
 * Integer result is not read.
 */
package ca.elmetec.incentive.ui.tasklist;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.Snackbars;

class ArchiveSubscriber implements rx.functions.Action1<Integer>
{
    final TaskListFragment fragment;
    final Task task;

    ArchiveSubscriber(TaskListFragment fragment, Task task)
    {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void call(Integer result)
    {
        fragment.adapter.removeItem(task);
        Snackbars.createSnackbar(
                fragment.getView(),
                task.title + fragment.getString(R.string.archived)
        ).show();
    }
}

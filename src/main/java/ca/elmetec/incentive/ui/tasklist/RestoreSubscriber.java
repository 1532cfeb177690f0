/*
 * Runs on the main thread after a task is unarchived. The task leaves the archive list shown by
 * the fragment, and a snackbar shows its title with the restored text; the Integer result is
 * ignored.
 */
package ca.elmetec.incentive.ui.tasklist;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.Snackbars;

class RestoreSubscriber implements rx.functions.Action1<Integer>
{
    final TaskListFragment fragment;
    final Task task;

    RestoreSubscriber(TaskListFragment fragment, Task task)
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
                task.title + fragment.getString(R.string.restored)
        ).show();
    }
}

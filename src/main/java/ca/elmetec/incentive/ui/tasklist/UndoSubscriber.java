/*
 * Receives the completion records of an archived task and undoes only the first one, passing it
 * with the task to undoTask. An empty list does nothing, so no snackbar appears; otherwise
 * UndoDoneSubscriber updates the list on the main thread.
 */
package ca.elmetec.incentive.ui.tasklist;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.Task;

import java.util.List;

class UndoSubscriber implements rx.functions.Action1<List<ItemRef>>
{
    final TaskListFragment fragment;
    final Task task;

    UndoSubscriber(TaskListFragment fragment, Task task)
    {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void call(List<ItemRef> completions)
    {
        if (completions.size() > 0)
        {
            fragment.repository.undoTask(task, completions.get(0))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UndoDoneSubscriber(this));
        }
    }
}

/*
 * Ends an archive-screen undo started by UndoSubscriber: the task is removed from the fragment's
 * archive list and a snackbar shows its title with the undone text.
 */
package ca.elmetec.incentive.ui.tasklist;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

class UndoDoneSubscriber implements rx.functions.Action1<Integer>
{
    final UndoSubscriber parent;

    UndoDoneSubscriber(UndoSubscriber parent)
    {
        this.parent = parent;
    }

    @Override
    public void call(Integer result)
    {
        parent.fragment.adapter.removeItem(parent.task);
        Snackbars.createSnackbar(
                parent.fragment.getView(),
                parent.task.title + parent.fragment.getString(R.string.undone)
        ).show();
    }
}

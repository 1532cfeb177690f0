/*
 * Finishes a delete started by DeleteClickListener, reaching the fragment and task through it: the
 * task is removed from the adapter and its title is shown with the deleted text in a snackbar.
 */
package ca.elmetec.incentive.ui.tasklist;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

class DeleteDoneSubscriber implements rx.functions.Action1<Integer>
{
    final DeleteClickListener parent;

    DeleteDoneSubscriber(DeleteClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void call(Integer integer)
    {
        parent.fragment.adapter.removeItem(parent.task);
        Snackbars.createSnackbar(
                parent.fragment.getView(),
                parent.task.title + parent.fragment.getString(R.string.deleted)
        ).show();
    }
}

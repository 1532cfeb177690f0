/*
 * Confirms an undo started from the dialog with a snackbar of the task title and the undone
 * string.
 */
package ca.elmetec.incentive.ui.taskdetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

import rx.functions.Action1;

class UndoneConsumer implements Action1<Integer> {

    final UndoListConsumer parent;

    UndoneConsumer(UndoListConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer integer) {
        // Reaches the activity through two parent links: UndoListConsumer, then
        // UndoDialogListener.
        Snackbars.createSnackbar(parent.parent.activity.tabLayout,
                parent.parent.activity.currentTask.title
                        + parent.parent.activity.getString(R.string.undone))
                .show();
    }
}

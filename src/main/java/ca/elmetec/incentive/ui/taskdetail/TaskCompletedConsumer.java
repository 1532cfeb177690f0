/*
 * Reacts to a completed task with a snackbar that offers undo.
 */
package ca.elmetec.incentive.ui.taskdetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.Snackbars;

import rx.functions.Action1;

class TaskCompletedConsumer implements Action1<ItemRef> {

    final TaskDetailActivity activity;

    TaskCompletedConsumer(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ItemRef completion) {
        // The emitted ItemRef is handed to UndoClickListener, so undo reverses exactly this
        // completion without looking one up in the records.
        Snackbars.createSnackbar(activity.tabLayout,
                activity.currentTask.title + activity.getString(R.string.completed))
                .setAction(activity.getString(R.string.undo), new UndoClickListener(this, completion))
                .show();
    }
}

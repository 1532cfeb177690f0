/*
 * Picks the record to undo from the fetched list and starts the undo.
 */
package ca.elmetec.incentive.ui.taskdetail;

import java.util.List;

import ca.elmetec.incentive.model.ItemRef;

import rx.functions.Action1;

class UndoListConsumer implements Action1<List<ItemRef>> {

    final UndoDialogListener parent;

    UndoListConsumer(UndoDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(List<ItemRef> list) {
        // An empty list means nothing is undone and no snackbar appears. Otherwise the first entry
        // is used, so which record is undone depends on the order getRecords returns.
        if (!list.isEmpty()) {
            // The result is moved to the main thread here because UndoneConsumer shows a snackbar.
            parent.activity.taskService.undoTask(
                    parent.activity.currentTask, list.get(0))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UndoneConsumer(this));
        }
    }
}

/*
 * Confirms a restore with a snackbar made of the task title and the restored string.
 */
package ca.elmetec.incentive.ui.taskdetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

import rx.functions.Action1;

class RestoredConsumer implements Action1<Integer> {

    final RestoreDialogListener parent;

    RestoredConsumer(RestoreDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer result) {
        // The emitted Integer is not used; the snackbar is anchored to the activity's tabLayout.
        Snackbars.createSnackbar(parent.activity.tabLayout,
                parent.activity.currentTask.title + parent.activity.getString(R.string.restored))
                .show();
    }
}

/*
 * Confirms an archive by showing a snackbar with the task title followed by the archived string.
 */
package ca.elmetec.incentive.ui.taskdetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

import rx.functions.Action1;

class ArchivedConsumer implements Action1<Integer> {

    final ArchiveDialogListener parent;

    ArchivedConsumer(ArchiveDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer result) {
        // The emitted Integer is not read; the snackbar is anchored to the activity's tabLayout.
        Snackbars.createSnackbar(parent.activity.tabLayout,
                parent.activity.currentTask.title + parent.activity.getString(R.string.archived))
                .show();
    }
}

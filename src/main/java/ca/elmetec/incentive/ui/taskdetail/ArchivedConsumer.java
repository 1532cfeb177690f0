package ca.elmetec.incentive.ui.taskdetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

import f.c.b_2;

/**
 * Shows the title plus the archived text once archiveTask emits. The Integer result is not read,
 * and the menu is not refreshed.
 */
class ArchivedConsumer implements b_2<Integer> {

    final ArchiveDialogListener parent;

    ArchivedConsumer(ArchiveDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(Integer result) {
        Snackbars.createSnackbar(parent.activity.tabLayout,
                parent.activity.currentTask.title + parent.activity.getString(R.string.archived))
                .b();
    }
}

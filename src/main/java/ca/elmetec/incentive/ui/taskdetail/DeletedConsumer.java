/*
 * Handles a finished delete by showing a short toast and then closing the detail screen.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.widget.Toast;

import ca.elmetec.incentive.R;

import rx.functions.Action1;

class DeletedConsumer implements Action1<Integer> {

    final DeleteDialogListener parent;

    DeletedConsumer(DeleteDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer result) {
        // A toast still shows after the activity finishes on the next line, whereas a snackbar on
        // its views would not.
        Toast.makeText(parent.activity,
                parent.activity.currentTask.title + parent.activity.getString(R.string.deleted),
                Toast.LENGTH_SHORT).show();
        parent.activity.finish();
    }
}

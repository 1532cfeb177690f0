/*
 * When the delete emits, it ignores the Integer, toasts the goal title plus the deleted string,
 * and finishes the activity, so the screen for the removed goal closes.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.widget.Toast;

import ca.elmetec.incentive.R;

class DeleteSuccessAction implements rx.functions.Action1<Integer> {
    final DeleteClickListener parent;

    DeleteSuccessAction(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer integer) {
        Toast.makeText(parent.activity, parent.activity.goal.title + parent.activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        parent.activity.finish();
    }
}

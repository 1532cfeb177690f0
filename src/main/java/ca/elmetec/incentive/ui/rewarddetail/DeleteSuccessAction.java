/*
 * After the delete finishes, shows a short toast made of the reward title followed by the deleted
 * string, then closes the detail screen. The emitted count is not used.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.widget.Toast;

import ca.elmetec.incentive.R;

class DeleteSuccessAction implements rx.functions.Action1<Integer> {
    final DeleteConfirmListener action;

    DeleteSuccessAction(DeleteConfirmListener action) {
        this.action = action;
    }

    @Override
    public void call(Integer i) {
        Toast.makeText(action.activity, action.activity.reward.title
            + action.activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        action.activity.finish();
    }
}

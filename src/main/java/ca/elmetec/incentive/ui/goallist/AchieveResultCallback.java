/*
 * Handles an achieveGoal result on the main thread: it removes the goal from the adapter's list
 * and shows a snackbar made of the goal title followed by the achieved text. The returned ItemRef
 * is not read.
 */
package ca.elmetec.incentive.ui.goallist;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.Snackbars;

class AchieveResultCallback implements rx.functions.Action1<ItemRef> {
    final AchieveConfirmListener parentCallback;

    AchieveResultCallback(AchieveConfirmListener parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void call(ItemRef goalRef) {
        parentCallback.adapter.removeGoal(parentCallback.goal);

        Snackbars
                .createSnackbar(
                        parentCallback.view,
                        parentCallback.goal.title + parentCallback.view.getContext().getString(R.string.achieved))
                .show();
    }
}

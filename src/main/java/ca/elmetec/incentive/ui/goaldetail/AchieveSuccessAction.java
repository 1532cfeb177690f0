/*
 * Runs on the main thread when the achieve call emits. It ignores the emitted ItemRef and shows a
 * snackbar on the activity's tab layout reading the goal title followed by the achieved string.
 */
package ca.elmetec.incentive.ui.goaldetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.Snackbars;

class AchieveSuccessAction implements rx.functions.Action1<ItemRef> {
    final AchieveClickListener parent;

    AchieveSuccessAction(AchieveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(ItemRef itemRef) {
        Snackbars.createSnackbar(parent.activity.tabLayout, parent.activity.goal.title + parent.activity.getString(R.string.achieved)).show();
    }
}

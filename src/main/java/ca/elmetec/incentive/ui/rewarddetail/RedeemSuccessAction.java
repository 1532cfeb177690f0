/*
 * Once a redeem completes, shows a snackbar on the toolbar that reads the reward title plus the
 * redeemed string, with an undo action. The ItemRef emitted by the redeem is handed to
 * UndoClickListener so that undo targets that same redeem.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.Snackbars;

class RedeemSuccessAction implements rx.functions.Action1<ItemRef> {
    final RewardDetailActivity activity;

    RedeemSuccessAction(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ItemRef itemRef) {
        String message = activity.reward.title + activity.getString(R.string.redeemed);
        Snackbars.createSnackbar(activity.toolbar, message)
            .setAction(activity.getString(R.string.undo), new UndoClickListener(this, itemRef))
            .show();
    }
}

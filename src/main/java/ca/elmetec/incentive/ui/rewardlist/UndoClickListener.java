/*
 * Handles the Undo action on the redeem snackbar. It reaches back through RedeemSuccessCallback
 * and RedeemCallback for the reward, adapter and view, and uses the position captured before the
 * row was removed.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.view.View;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

/**
 * Reverts a redeem through undoRedeem, using the record that redeemReward returned. The row is
 * restored once that call completes.
 */
class UndoClickListener implements View.OnClickListener {

    final RedeemSuccessCallback parent;
    final ItemRef redeemRecord;
    final int position;

    UndoClickListener(RedeemSuccessCallback parent, ItemRef redeemRecord, int position) {
        this.parent = parent;
        this.redeemRecord = redeemRecord;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // UndoCallback later reads the position field and reinserts the row only for one-time
        // rewards.
        parent.parent.adapter.repository.undoRedeem(parent.parent.reward, redeemRecord)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UndoCallback(this));

        // As with redeem, the event is logged when undo starts, and it carries the reward's points
        // as its value.
        AnalyticsTracker.trackEvent(parent.parent.view.getContext(), Screen.REWARD_LIST, new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Reward").setAction("Undo").setLabel(parent.parent.reward.repeatable ? "Repeatable" : "One Time").setValue(parent.parent.reward.points));
    }
}

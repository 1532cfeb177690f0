package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

class UndoClickListener implements View.OnClickListener {
    final RedeemSuccessAction action;
    final ItemRef itemRef;

    UndoClickListener(RedeemSuccessAction action, ItemRef itemRef) {
        this.action = action;
        this.itemRef = itemRef;
    }

    @Override
    public void onClick(View v) {
        // Undo passes the current reward and the redeem's itemRef to undoRedeem; nothing here
        // reacts to the result.
        action.activity.rewardRepository.undoRedeem(action.activity.reward, itemRef)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe();
        // Labels match the redeem event: repeatable maps to Repeatable, and the value is the reward's
        // points.
        AnalyticsTracker.trackEvent(action.activity, Screen.REWARD_DETAIL,
            new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Reward")
                .setAction("Undo")
                .setLabel(action.activity.reward.repeatable ? "Repeatable" : "One Time")
                .setValue(action.activity.reward.points));
    }
}

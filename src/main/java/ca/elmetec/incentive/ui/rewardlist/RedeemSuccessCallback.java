package ca.elmetec.incentive.ui.rewardlist;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.Snackbars;

class RedeemSuccessCallback implements rx.functions.Action1<ItemRef> {

    final RedeemCallback parent;

    RedeemSuccessCallback(RedeemCallback parent) {
        this.parent = parent;
    }

    @Override
    public void call(ItemRef redeemRecord) {
        // The position is captured before any removal so Undo can reinsert at the old index.
        // Repeatable rewards stay in the list.
        int position = parent.adapter.rewards.indexOf(parent.reward);
        if (!parent.reward.repeatable) {
            parent.adapter.remove(parent.reward);
        }

        // The title and the string resource are joined with no separator.
        String message = parent.reward.title + parent.view.getContext().getString(R.string.redeemed);
        Snackbars.createSnackbar(parent.view, message)
                .setAction(parent.view.getContext().getString(R.string.undo),
                        new UndoClickListener(this, redeemRecord, position)
                ).show();
    }
}

package ca.elmetec.incentive.ui.rewardlist;

class UndoCallback implements rx.functions.Action1<Integer> {

    final UndoClickListener parent;

    UndoCallback(UndoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer balance) {
        // Only one-time rewards were removed on redeem, so only those are reinserted.
        if (!parent.parent.parent.reward.repeatable) {
            parent.parent.parent.adapter.insert(parent.position, parent.parent.parent.reward);
        }
    }
}

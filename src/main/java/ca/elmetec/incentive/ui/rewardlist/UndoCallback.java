package ca.elmetec.incentive.ui.rewardlist;

class UndoCallback implements f.c.b_2<Integer> {

    final UndoClickListener parent;

    UndoCallback(UndoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(Integer balance) {
        // Only unclaimed rewards were removed on redeem, so only those are reinserted.
        if (!parent.parent.parent.reward.claimed) {
            parent.parent.parent.adapter.insert(parent.position, parent.parent.parent.reward);
        }
    }
}

/*
 * Runs on the main thread once a reward's deletion emits. It removes that reward's row through the
 * fragment's adapter, then shows a snackbar of its title followed by the deleted string.
 */
package ca.elmetec.incentive.ui.rewardlist;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

class DeleteCallback implements rx.functions.Action1<Integer> {

    final DeleteClickListener parent;

    DeleteCallback(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void call(Integer integer) {
        parent.fragment.adapter.remove(parent.reward);
        Snackbars.createSnackbar(parent.fragment.getView(), parent.reward.title + parent.fragment.getString(R.string.deleted)).show();
    }
}

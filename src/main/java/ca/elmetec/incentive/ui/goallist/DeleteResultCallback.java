/*
 * After a deletion reports back, removes the goal from the list shared by the fragment and the
 * adapter, shows the empty view once that list is empty, and shows a snackbar with the goal title.
 * The Integer result is not read.
 */
package ca.elmetec.incentive.ui.goallist;

import android.view.View;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.Snackbars;

class DeleteResultCallback implements rx.functions.Action1<Integer> {
    final DeleteConfirmListener deleteConfirmListener;

    DeleteResultCallback(DeleteConfirmListener deleteConfirmListener) {
        this.deleteConfirmListener = deleteConfirmListener;
    }

    @Override
    public void call(Integer sum) {
        deleteConfirmListener.fragment.adapter.removeGoal(deleteConfirmListener.goal);
        // The adapter was built on the fragment's goals list, so removeGoal has already shrunk
        // fragment.goals when this size is checked.
        if (deleteConfirmListener.fragment.goals.size() == 0) {
            deleteConfirmListener.fragment.emptyView.setVisibility(View.VISIBLE);
        }

        Snackbars.createSnackbar(deleteConfirmListener.fragment.getView(),
                deleteConfirmListener.goal.title + deleteConfirmListener.fragment.getString(R.string.deleted))
                .show();
    }
}

/*
 * Applies a changed history list on the main thread. It shows the empty view only for an empty
 * list, then refills entries and redraws every row.
 */
package ca.elmetec.incentive.ui.taskdetail.history;

import android.view.View;

import ca.elmetec.incentive.model.ItemRef;

import java.util.List;

class TaskHistorySubscriber implements rx.functions.Action1<List<ItemRef>> {

    final TaskHistoryFragment fragment;

    TaskHistorySubscriber(TaskHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<ItemRef> itemRefs) {
        if (itemRefs.isEmpty()) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        // The same list is refilled in place because the adapter holds this list by reference.
        fragment.entries.clear();
        fragment.entries.addAll(itemRefs);
        fragment.adapter.notifyDataSetChanged();
    }
}

package ca.elmetec.incentive.ui.taskdetail.history;

import f.c.g_2;

import ca.elmetec.incentive.model.ItemRef;

import java.util.List;

/**
 * Lets a list through only when it differs from the entries shown, comparing element by element in
 * order.
 */
class ChangedEntriesFilter implements g_2<List<ItemRef>, Boolean> {

    final TaskHistoryFragment fragment;

    ChangedEntriesFilter(TaskHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean a(List<ItemRef> itemRefs) {
        return !fragment.entries.equals(itemRefs);
    }
}

/*
 * Lets a freshly loaded list of history records through only when it differs, by List.equals, from
 * the list the fragment shows now.
 */
package ca.elmetec.incentive.ui.taskdetail.history;

import rx.functions.Func1;

import ca.elmetec.incentive.model.ItemRef;

import java.util.List;

class ChangedEntriesFilter implements Func1<List<ItemRef>, Boolean> {

    final TaskHistoryFragment fragment;

    ChangedEntriesFilter(TaskHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(List<ItemRef> itemRefs) {
        return !fragment.entries.equals(itemRefs);
    }
}

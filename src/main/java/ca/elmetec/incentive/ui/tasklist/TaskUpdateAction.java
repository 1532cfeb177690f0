package ca.elmetec.incentive.ui.tasklist;

import ca.elmetec.expandable.Section;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.Task;

import java.util.Collections;
import java.util.List;

/**
 * Handle UI updating of tasks
 */
class TaskUpdateAction implements rx.functions.Action1<Integer> {
    /**
     * The listener whose parent supplies both the task just updated and the adapter that shows it.
     */
    final UndoClickListener holder;
    final boolean moveToTop;

    TaskUpdateAction(UndoClickListener holder, boolean moveToTop) {
        this.holder = holder;
        this.moveToTop = moveToTop;
    }

    /**
     * Only the task's current state drives the update; the emitted value is ignored.
     */
    @Override
    public void call(Integer integer) {

        // change adapter to show done task in right position
        if (moveToTop) {
            // After adding, sorting section 0 by id gives the task its place; insertChild mirrors
            // the row at that index of section 0 into the list.
            List items = ((Section) holder.parent.adapter.sections.get(0)).items;
            items.add(holder.parent.task);
            Collections.sort(items, Task.idComparator);
            holder.parent.adapter.insertChild(0, items.indexOf(holder.parent.task));
        } else {
            if (holder.parent.task instanceof RecurringTask) {
                int position = holder.parent.adapter.indexOfItem(holder.parent.task);
                RecurringTask task = (RecurringTask) holder.parent.task;
                // A due task with more than one remaining stays put and is redrawn; at exactly one
                // it leaves its row and is re-inserted into section 0 in id order.
                if (task.isDue() && task.remaining > 1) {
                    holder.parent.adapter.notifyItemChanged(position);
                } else if (task.isDue() && task.remaining == 1) {
                    holder.parent.adapter.removeItem(holder.parent.task);
                    List items = ((Section) holder.parent.adapter.sections.get(0)).items;
                    items.add(task);
                    Collections.sort(items, Task.idComparator);
                    holder.parent.adapter.insertChild(0, items.indexOf(task));
                }
            } else if (holder.parent.task instanceof CountTask) {
                // Count tasks never change position; only their row is redrawn.
                int position = holder.parent.adapter.indexOfItem(holder.parent.task);
                holder.parent.adapter.notifyItemChanged(position);
            }
        }
    }
}

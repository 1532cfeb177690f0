/*
 * Updates a task list adapter after a task update emits, reaching the adapter and task through
 * undoListener.parent. When moveToTop is set, or a due recurring task has one remaining, the task
 * is added to section 0, sorted by id and inserted at its new index. A due recurring task with
 * more remaining, or any count task, just has its row refreshed. Every other case leaves the
 * adapter unchanged.
 */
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
    final UndoClickListener undoListener;
    final boolean moveToTop;

    TaskUpdateAction(UndoClickListener undoListener, boolean moveToTop) {
        this.undoListener = undoListener;
        this.moveToTop = moveToTop;
    }

    @Override
    public void call(Integer integer) {

        // change adapter to show done task in right position
        if (moveToTop) {
            // After adding, sorting section 0 by id gives the task its place; insertChild mirrors
            // the row at that index of section 0 into the list.
            List items = ((Section) undoListener.parent.adapter.sections.get(0)).items;
            // The list is sorted in place after the add, so the task's index must come from
            // indexOf. Example: ids 2, 5, 9 plus task 4 become 2, 4, 5, 9, so insertChild gets
            // index 1.
            items.add(undoListener.parent.task);
            Collections.sort(items, Task.idComparator);
            undoListener.parent.adapter.insertChild(0, items.indexOf(undoListener.parent.task));
        } else {
            if (undoListener.parent.task instanceof RecurringTask) {
                // The position is taken before any change, and only the more-than-one branch uses
                // it.
                int position = undoListener.parent.adapter.indexOfItem(undoListener.parent.task);
                RecurringTask task = (RecurringTask) undoListener.parent.task;
                if (task.isDue() && task.remaining > 1) {
                    // With more than one remaining, the task keeps its place and only its row is
                    // redrawn.
                    undoListener.parent.adapter.notifyItemChanged(position);
                } else if (task.isDue() && task.remaining == 1) {
                    // At one remaining, the row is removed from its current spot and re-added to
                    // section 0 in id order, like the moveToTop path.
                    undoListener.parent.adapter.removeItem(undoListener.parent.task);
                    List items = ((Section) undoListener.parent.adapter.sections.get(0)).items;
                    items.add(task);
                    Collections.sort(items, Task.idComparator);
                    undoListener.parent.adapter.insertChild(0, items.indexOf(task));
                }
            } else if (undoListener.parent.task instanceof CountTask) {
                int position = undoListener.parent.adapter.indexOfItem(undoListener.parent.task);
                // Count tasks keep their position; only the row at their current index is redrawn.
                undoListener.parent.adapter.notifyItemChanged(position);
            }
        }
    }
}

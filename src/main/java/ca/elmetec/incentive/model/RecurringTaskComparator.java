/*
 * Orders recurring tasks by due date, earliest first; RecurringTask.dateComparator holds an
 * instance of it.
 */
package ca.elmetec.incentive.model;

import java.util.Comparator;

final class RecurringTaskComparator implements Comparator<RecurringTask> {
    @Override
    public int compare(RecurringTask task1, RecurringTask task2) {
        return compareByDate(task1, task2);
    }

    public int compareByDate(RecurringTask task1, RecurringTask task2) {
        // Tasks with the same due date compare as 0, so sorting leaves them in their current
        // order.
        return task1.dueDate.compareTo(task2.dueDate);
    }
}

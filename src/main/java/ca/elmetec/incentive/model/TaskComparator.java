/*
 * Orders tasks by ascending id; Task.idComparator holds an instance of it.
 */
package ca.elmetec.incentive.model;

import java.util.Comparator;

final class TaskComparator implements Comparator<Task> {
    @Override
    public int compare(Task task1, Task task2) {
        return compareById(task1, task2);
    }

    public int compareById(Task task1, Task task2) {
        // For example, ids 3 and 7 give -4, so the task with id 3 sorts first.
        return task1.id - task2.id;
    }
}

/*
 * When called, writes the task's mapped content values over the tasks row with the same id and
 * returns the count the update call reports.
 */
package ca.elmetec.incentive.data2;

import ca.elmetec.incentive.model.Task;

import java.util.concurrent.Callable;

class UpdateTaskCallable implements Callable<Integer> {

    final IncentiveDao database;
    final Task task;

    UpdateTaskCallable(IncentiveDao database, Task task) {
        this.database = database;
        this.task = task;
    }

    @Override
    public Integer call() {
        return updateTask();
    }

    public Integer updateTask() {
        // The match is on task.id, so a task still at the default id of -1 updates no row unless a
        // row was stored with that id.
        return database.database.update("tasks", TaskMapper.toContentValues(task), "id = ?", new String[] { Integer.toString(task.id) });
    }
}

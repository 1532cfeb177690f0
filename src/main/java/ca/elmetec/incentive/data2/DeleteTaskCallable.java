/*
 * When called, deletes the task row whose id matches and returns the count the delete call
 * reports.
 */
package ca.elmetec.incentive.data2;

import java.util.concurrent.Callable;

class DeleteTaskCallable implements Callable<Integer> {

    final IncentiveDao database;
    final int id;

    DeleteTaskCallable(IncentiveDao database, int id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public Integer call() {
        return deleteTask();
    }

    public Integer deleteTask() {
        // A task id with no stored row deletes nothing and leaves the table unchanged.
        return database.database.delete("tasks", "id = ?", Integer.toString(id));
    }
}

/*
 * When called, maps the task to content values through TaskMapper, inserts them into the tasks
 * table and returns the insert result as an Integer.
 */
package ca.elmetec.incentive.data2;

import ca.elmetec.incentive.model.Task;

import java.util.concurrent.Callable;

class InsertTaskCallable implements Callable<Integer> {

    final IncentiveDao database;
    final Task task;

    InsertTaskCallable(IncentiveDao database, Task task) {
        this.database = database;
        this.task = task;
    }

    @Override
    public Integer call() {
        return insertTask();
    }

    public Integer insertTask() {
        // The cast to int keeps only the low 32 bits of the long that insert returns.
        return (int) database.database.insert("tasks", TaskMapper.toContentValues(task));
    }
}

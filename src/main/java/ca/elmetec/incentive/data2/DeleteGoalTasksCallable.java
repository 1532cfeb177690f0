/*
 * When called, deletes the rows in the tasks table whose goal_id equals goalId and returns the
 * count the delete call reports.
 */
package ca.elmetec.incentive.data2;

import java.util.concurrent.Callable;

class DeleteGoalTasksCallable implements Callable<Integer> {

    final IncentiveDao database;
    final int goalId;

    DeleteGoalTasksCallable(IncentiveDao database, int goalId) {
        this.database = database;
        this.goalId = goalId;
    }

    @Override
    public Integer call() {
        return deleteGoalTasks();
    }

    public Integer deleteGoalTasks() {
        // The goal id is passed as the bound argument for the ? placeholder, not joined into the
        // where clause.
        return database.database.delete("tasks", "goal_id = ?", Integer.toString(goalId));
    }
}

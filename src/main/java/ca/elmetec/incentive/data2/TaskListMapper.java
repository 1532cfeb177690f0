/*
 * Maps each row of IncentiveDao.getTasksByGoal's query to its Task subclass through
 * TaskMapper.fromCursor.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Task;

class TaskListMapper implements rx.functions.Func1<Cursor, Task> {

    final IncentiveDao dao;

    TaskListMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Task call(Cursor cursor) {
        return TaskMapper.fromCursor(cursor);
    }
}

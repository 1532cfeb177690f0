/*
 * Maps the single row from IncentiveDao.getTask to a Task for mapToOne; TaskMapper.fromCursor
 * picks the subclass from task_type.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Task;

class SingleTaskMapper implements rx.functions.Func1<Cursor, Task> {

    final IncentiveDao dao;

    SingleTaskMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Task call(Cursor cursor) {
        return TaskMapper.fromCursor(cursor);
    }
}

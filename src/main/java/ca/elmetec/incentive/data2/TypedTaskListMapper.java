/*
 * Maps each row of IncentiveDao.getTasksByType's query, whether it covers all kinds or one, to a
 * Task through TaskMapper.fromCursor.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Task;

class TypedTaskListMapper implements rx.functions.Func1<Cursor, Task> {

    final IncentiveDao dao;

    TypedTaskListMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Task call(Cursor cursor) {
        return TaskMapper.fromCursor(cursor);
    }
}

package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Task;

class TaskListMapper implements f.c.g_2<Cursor, Task> {

    final IncentiveDao dao;

    TaskListMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Task a(Cursor cursor) {
        // Applied to each row in turn. An unknown task_type throws.
        return TaskMapper.fromCursor(cursor);
    }
}

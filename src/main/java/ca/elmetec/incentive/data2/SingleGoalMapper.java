package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Goal;

class SingleGoalMapper implements f.c.g_2<Cursor, Goal> {

    final IncentiveDao dao;

    SingleGoalMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Goal a(Cursor cursor) {
        // Reads the cursor's current row through GoalMapper.
        return GoalMapper.fromCursor(cursor);
    }
}

package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Goal;

class GoalListMapper implements f.c.g_2<Cursor, Goal> {

    final IncentiveDao dao;

    GoalListMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Goal a(Cursor cursor) {
        // Applied per row. The conversion is shared with SingleGoalMapper through GoalMapper.
        return GoalMapper.fromCursor(cursor);
    }
}

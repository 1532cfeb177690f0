/*
 * Maps the single row from IncentiveDao.getGoal's LIMIT 1 query to a Goal for mapToOne, using
 * GoalMapper.fromCursor.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Goal;

class SingleGoalMapper implements rx.functions.Func1<Cursor, Goal> {

    final IncentiveDao dao;

    SingleGoalMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Goal call(Cursor cursor) {
        return GoalMapper.fromCursor(cursor);
    }
}

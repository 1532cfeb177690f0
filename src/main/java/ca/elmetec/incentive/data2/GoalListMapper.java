/*
 * Turns each row of a goals query into a Goal through GoalMapper, for mapToList in
 * IncentiveDao.getGoals.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Goal;

class GoalListMapper implements rx.functions.Func1<Cursor, Goal> {

    final IncentiveDao dao;

    GoalListMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Goal call(Cursor cursor) {
        return GoalMapper.fromCursor(cursor);
    }
}

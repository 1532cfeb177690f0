/*
 * Deferred insert of one goal, run when the Single from IncentiveDao.insertGoal is subscribed.
 * GoalMapper supplies the column values, and the new row id is returned narrowed to int.
 */
package ca.elmetec.incentive.data2;

import ca.elmetec.incentive.model.Goal;

import java.util.concurrent.Callable;

class GoalInsertCall implements Callable<Integer> {

    final IncentiveDao dao;
    final Goal goal;

    GoalInsertCall(IncentiveDao dao, Goal goal) {
        this.dao = dao;
        this.goal = goal;
    }

    @Override
    public Integer call() {
        return insertGoal();
    }

    public Integer insertGoal() {
        return (int) dao.database.insert("goals", GoalMapper.toContentValues(goal));
    }
}

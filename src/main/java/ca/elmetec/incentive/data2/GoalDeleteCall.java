/*
 * Deferred delete of one goals row by id, run when the Single from IncentiveDao.deleteGoal is
 * subscribed; it yields the number of rows removed, 0 if no row matched.
 */
package ca.elmetec.incentive.data2;

import java.util.concurrent.Callable;

class GoalDeleteCall implements Callable<Integer> {

    final IncentiveDao dao;
    final int id;

    GoalDeleteCall(IncentiveDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Integer call() {
        return deleteGoal();
    }

    public Integer deleteGoal() {
        return dao.database.delete("goals", "id = ?", Integer.toString(id));
    }
}

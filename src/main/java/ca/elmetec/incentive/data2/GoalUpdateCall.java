/*
 * Deferred update of the goals row whose id equals goal.id, using every column GoalMapper
 * produces. The result is the count of changed rows, so 0 means no such goal.
 */
package ca.elmetec.incentive.data2;

import ca.elmetec.incentive.model.Goal;

import java.util.concurrent.Callable;

class GoalUpdateCall implements Callable<Integer> {

    final IncentiveDao dao;
    final Goal goal;

    GoalUpdateCall(IncentiveDao dao, Goal goal) {
        this.dao = dao;
        this.goal = goal;
    }

    @Override
    public Integer call() {
        return updateGoal();
    }

    public Integer updateGoal() {
        return dao.database.update("goals", GoalMapper.toContentValues(goal), "id = ?", new String[]{Integer.toString(goal.id)});
    }
}

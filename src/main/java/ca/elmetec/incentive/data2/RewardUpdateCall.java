/*
 * Deferred update for IncentiveDao.updateReward. It rewrites every mapped column of the row whose
 * id equals reward.id, setting description to NULL when it is empty, and returns the changed-row
 * count, 0 if none.
 */
package ca.elmetec.incentive.data2;

import ca.elmetec.incentive.model.Reward;

import java.util.concurrent.Callable;

class RewardUpdateCall implements Callable<Integer> {

    final IncentiveDao dao;
    final Reward reward;

    RewardUpdateCall(IncentiveDao dao, Reward reward) {
        this.dao = dao;
        this.reward = reward;
    }

    @Override
    public Integer call() {
        return updateReward();
    }

    public Integer updateReward() {
        return dao.database.update("rewards", RewardMapper.toContentValues(reward),
                "id = ?",
                new String[]{Integer.toString(reward.id)});
    }
}

/*
 * Deferred insert for IncentiveDao.insertReward. RewardMapper leaves out the id column when
 * reward.id is -1, so SQLite assigns one, and the resulting row id is returned as an int.
 */
package ca.elmetec.incentive.data2;

import ca.elmetec.incentive.model.Reward;

import java.util.concurrent.Callable;

class RewardInsertCall implements Callable<Integer> {

    final IncentiveDao dao;
    final Reward reward;

    RewardInsertCall(IncentiveDao dao, Reward reward) {
        this.dao = dao;
        this.reward = reward;
    }

    @Override
    public Integer call() {
        return insertReward();
    }

    public Integer insertReward() {
        return (int) dao.database.insert("rewards", RewardMapper.toContentValues(reward));
    }
}

/*
 * Deferred delete of one rewards row by id, run when the Single from IncentiveDao.deleteReward is
 * subscribed; it yields the number of rows removed, 0 when the id is absent.
 */
package ca.elmetec.incentive.data2;

import java.util.concurrent.Callable;

class RewardDeleteCall implements Callable<Integer> {

    final IncentiveDao dao;
    final int id;

    RewardDeleteCall(IncentiveDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Integer call() {
        return deleteReward();
    }

    public Integer deleteReward() {
        return dao.database.delete("rewards",
                "id = ?",
                Integer.toString(id));
    }
}

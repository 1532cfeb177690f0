/*
 * Deferred delete of one history entry by its own id, run on subscription to
 * IncentiveDao.deleteHistory; it returns the rows removed, 0 or 1, since id is the primary key.
 */
package ca.elmetec.incentive.data2;

import java.util.concurrent.Callable;

class HistoryDeleteCall implements Callable<Integer> {

    final IncentiveDao dao;
    final int id;

    HistoryDeleteCall(IncentiveDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Integer call() {
        return deleteHistory();
    }

    public Integer deleteHistory() {
        return dao.database.delete("history", "id = ?", Integer.toString(id));
    }
}

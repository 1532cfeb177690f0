/*
 * Deferred insert of one history entry built by HistoryMapper, run on subscription to
 * IncentiveDao.insertHistory. The result is the row id SQLite assigns, cast from long to int.
 */
package ca.elmetec.incentive.data2;

import ca.elmetec.incentive.model.ItemRef;

import java.util.concurrent.Callable;

class HistoryInsertCall implements Callable<Integer> {

    final IncentiveDao dao;
    final ItemRef history;

    HistoryInsertCall(IncentiveDao dao, ItemRef history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public Integer call() {
        return insertHistory();
    }

    public Integer insertHistory() {
        return (int) dao.database.insert("history", HistoryMapper.toContentValues(history));
    }
}

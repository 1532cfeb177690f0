/*
 * Maps each row of the unfiltered history query in IncentiveDao.getHistory to an ItemRef through
 * HistoryMapper.fromCursor.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.ItemRef;

class HistoryListMapper implements rx.functions.Func1<Cursor, ItemRef> {

    final IncentiveDao dao;

    HistoryListMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public ItemRef call(Cursor cursor) {
        return HistoryMapper.fromCursor(cursor);
    }
}

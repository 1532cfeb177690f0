/*
 * Maps each row from IncentiveDao.getHistoryByType, already filtered by item type and item id, to
 * an ItemRef via HistoryMapper.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.ItemRef;

class HistoryTypeMapper implements rx.functions.Func1<Cursor, ItemRef> {

    final IncentiveDao dao;

    HistoryTypeMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public ItemRef call(Cursor cursor) {
        return HistoryMapper.fromCursor(cursor);
    }
}

package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.ItemRef;

class HistoryIdsMapper implements rx.functions.Func1<Cursor, ItemRef> {

    final IncentiveDao dao;

    HistoryIdsMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public ItemRef call(Cursor cursor) {
        // The ItemRef's id is the history entry's own id; its refId is the type_id of the task.
        return HistoryMapper.fromCursor(cursor);
    }
}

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
        // ref.id is the history entry's own id. ref.refId is the type_id of the task it refers to.
        ItemRef ref = HistoryMapper.fromCursor(cursor);

        return ref;
    }
}

/*
 * Maps each row of the filtered rewards query in IncentiveDao.getRewards to a Reward through
 * RewardMapper.fromCursor.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Reward;

class RewardListMapper implements rx.functions.Func1<Cursor, Reward> {

    final IncentiveDao dao;

    RewardListMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Reward call(Cursor cursor) {
        return RewardMapper.fromCursor(cursor);
    }
}

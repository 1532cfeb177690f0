/*
 * Maps the single row from IncentiveDao.getReward's LIMIT 1 query to a Reward for mapToOne, using
 * RewardMapper.fromCursor.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

import ca.elmetec.incentive.model.Reward;

class SingleRewardMapper implements rx.functions.Func1<Cursor, Reward> {

    final IncentiveDao dao;

    SingleRewardMapper(IncentiveDao dao) {
        this.dao = dao;
    }

    @Override
    public Reward call(Cursor cursor) {
        return RewardMapper.fromCursor(cursor);
    }
}

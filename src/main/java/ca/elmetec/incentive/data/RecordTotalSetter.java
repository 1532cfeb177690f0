/*
 * Zip function for redeemReward: ignores the reward-save result, stores the history insert's
 * result as the record's id, so undoRedeem can delete it.
 */
package ca.elmetec.incentive.data;

import ca.elmetec.incentive.model.ItemRef;

class RecordTotalSetter implements rx.functions.Func2<Integer, Integer, ItemRef> {

	final TaskRepository repository;
	final ItemRef record;

	RecordTotalSetter(TaskRepository repository, ItemRef record) {

		this.repository = repository;
		this.record = record;
	}

	@Override
	public ItemRef call(final Integer countsUpdated, final Integer recordId) {

		this.record.id = recordId;
		return this.record;
	}
}

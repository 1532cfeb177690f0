/*
 * Zip function for achieveGoal: ignores the goal-save result, stores the history insert's result
 * as the record's id and returns that same record.
 */
package ca.elmetec.incentive.data;

import ca.elmetec.incentive.model.ItemRef;

class RecordCountSetter implements rx.functions.Func2<Integer, Integer, ItemRef> {

	final TaskRepository repository;
	final ItemRef record;

	RecordCountSetter(TaskRepository repository, ItemRef record) {

		this.repository = repository;
		this.record = record;
	}

	@Override
	public ItemRef call(final Integer goalsUpdated, final Integer recordId) {

		this.record.id = recordId;
		return this.record;
	}
}

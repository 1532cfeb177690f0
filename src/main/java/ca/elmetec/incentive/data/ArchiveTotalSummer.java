/*
 * Zip function that sums two integer results; undoRedeem uses it to combine the reward-save and
 * record-delete results.
 */
package ca.elmetec.incentive.data;

class ArchiveTotalSummer implements rx.functions.Func2<Integer, Integer, Integer> {

	final TaskRepository repository;

	ArchiveTotalSummer(TaskRepository repository) {

		this.repository = repository;
	}

	@Override
	public Integer call(final Integer recordsDeleted, final Integer countsUpdated) {

		return recordsDeleted + countsUpdated;
	}
}

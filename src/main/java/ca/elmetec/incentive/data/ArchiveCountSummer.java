/*
 * Zip function that sums two integer results; undoTask uses it to combine the task-save and
 * record-delete results.
 */
package ca.elmetec.incentive.data;

class ArchiveCountSummer implements rx.functions.Func2<Integer, Integer, Integer> {

	final TaskRepository repository;

	ArchiveCountSummer(TaskRepository repository) {

		this.repository = repository;
	}

	@Override
	public Integer call(final Integer tasksDeleted, final Integer recordsDeleted) {

		return tasksDeleted + recordsDeleted;
	}
}

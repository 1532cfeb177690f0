/*
 * Zip function that sums two integer results; deleteGoalById uses it to combine the goal-delete
 * and task-delete results.
 */
package ca.elmetec.incentive.data;

class CountSummer implements rx.functions.Func2<Integer, Integer, Integer> {

	final TaskRepository repository;

	CountSummer(TaskRepository repository) {

		this.repository = repository;
	}

	@Override
	public Integer call(final Integer recordsDeleted, final Integer countsDeleted) {

		return recordsDeleted + countsDeleted;
	}
}

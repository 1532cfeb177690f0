package ca.elmetec.incentive.data;

class CountSummer implements f.c.h<Integer, Integer, Integer> {

	final TaskRepository repository;

	CountSummer(TaskRepository repository) {

		this.repository = repository;
	}

	/**
	 * Adds the two affected-row counts; for example, 1 and 3 give 4.
	 */
	@Override
	public Integer a(final Integer recordsDeleted, final Integer countsDeleted) {

		return recordsDeleted + countsDeleted;
	}
}

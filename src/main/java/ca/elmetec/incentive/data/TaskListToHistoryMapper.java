/*
 * Maps a goal's task list to a stream of that goal's combined history by collecting the task ids
 * and querying goal and task history.
 */
package ca.elmetec.incentive.data;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.Task;

import java.util.List;

class TaskListToHistoryMapper implements rx.functions.Func1<List<Task>, rx.Observable<List<ItemRef>>> {

	final TaskRepository repository;
	final int goalId;

	TaskListToHistoryMapper(TaskRepository repository, int goalId) {

		this.repository = repository;
		this.goalId = goalId;
	}

	@Override
	public rx.Observable<List<ItemRef>> call(final List<Task> tasks) {

		int[] taskIds = new int[tasks.size()];

		for (int i = 0; i < tasks.size(); i++) {

			taskIds[i] = tasks.get(i).id;
		}

		// combineLatest emits once both queries have emitted, then again whenever either changes.
		return rx.Observable.combineLatest(
				this.repository.localStore.getGoalHistory(this.goalId),
				this.repository.localStore.getHistoryByTaskIds(taskIds),
				new ListConcatenator(this));
	}
}

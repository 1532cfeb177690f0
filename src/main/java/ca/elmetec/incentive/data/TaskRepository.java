/*
 * Front door for goals, tasks, rewards and history records: reads and writes go to the DAO, and
 * the point balance lives in the preferences store. Methods that earn or spend points change the
 * balance and mutate the model object when called, then return a zipped Single that saves the
 * object and inserts or deletes a history record. Those zips yield either the record with its new
 * id or the sum of the two integer results. Read methods hand back the DAO's Observables
 * unchanged.
 */
package ca.elmetec.incentive.data;

import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.data2.IncentiveDao;
import ca.elmetec.incentive.data2.PreferencesStore;

import rx.Single;

import java.security.InvalidParameterException;
import java.util.List;

public class TaskRepository {

	/**
	 * Protected so that TaskListToHistoryMapper can read localStore directly.
	 */
	protected IncentiveDao localStore;
	/**
	 * Holds the point balance; the action methods call it directly, before the returned Singles
	 * run.
	 */
	protected PreferencesStore preferencesStore;

	public TaskRepository(IncentiveDao localStore, PreferencesStore preferencesStore) {

		this.localStore = localStore;
		this.preferencesStore = preferencesStore;
	}

	public rx.Observable<Integer> getPoints() {

		return this.preferencesStore.getPoints();
	}

	// Goal operations

	public Single<Integer> createGoal(Goal goal) {

		return this.localStore.insertGoal(goal);
	}

	/**
	 * Yields the history record with the id that the insert returned.
	 */
	public Single<ItemRef> achieveGoal(Goal goal) {

		// Points are added and the goal is marked achieved before the writes are built, so the
		// stored goal carries achieved=true.
		this.preferencesStore.addPoints(goal.points);
		goal.achieved = true;
		ItemRef record = new ItemRef(goal);
		return Single.zip(saveGoal(goal),
				saveRecord(record),
				new RecordCountSetter(this, record));
	}

	public Single<Integer> saveGoal(Goal goal) {

		return this.localStore.updateGoal(goal);
	}

	/**
	 * Both deletes run in one zip and their results are summed, e.g. 1 goal and 3 tasks give 4.
	 */
	public Single<Integer> deleteGoalById(int goalId) {

		return Single.zip(this.localStore.deleteGoal(goalId),
				this.localStore.deleteTasksByGoal(goalId),
				new CountSummer(this));
	}

	public rx.Observable<Goal> getGoal(int goalId) {

		return this.localStore.getGoal(goalId);
	}

	public rx.Observable<List<Goal>> getGoals(boolean achieved) {

		return this.localStore.getGoals(achieved);
	}

	// Task operations

	public Single<ItemRef> completeTask(Task task) {

		this.preferencesStore.addPoints(task.points);
		task.complete();
		ItemRef record = new ItemRef(task);
		return Single.zip(saveTask(task),
				saveRecord(record),
				new RecordCountAssigner(this, record));
	}

	public Single<Integer> undoTask(Task task, ItemRef record) {

		// This reverses completeTask: it subtracts the same points, undoes the task and deletes the
		// given record.
		this.preferencesStore.subtractPoints(task.points);
		task.undo();
		// Yields the task-save result plus the record-delete result.
		return Single.zip(saveTask(task),
				deleteRecord(record),
				new ArchiveCountSummer(this));
	}

	/**
	 * Archiving only sets completed and saves; a SimpleTask throws here at call time, not through
	 * the Single.
	 */
	public Single<Integer> archiveTask(Task task) {

		if (task instanceof SimpleTask) {

			throw new InvalidParameterException("ToDo task can't be archived.");
		} else {

			task.completed = true;
			return saveTask(task);
		}
	}

	public Single<Integer> unarchiveTask(Task task) {

		if (task instanceof SimpleTask) {

			throw new InvalidParameterException("ToDo task can't be unarchived.");
		} else {

			// Count and recurring tasks get their counter set to -1 before reopening; other
			// non-simple tasks only have completed cleared.
			if (task instanceof CountTask) {

				((CountTask) task).remaining = -1;
			} else if (task instanceof RecurringTask) {

				((RecurringTask) task).completionsLeft = -1;
			}

			task.completed =  false;
			return saveTask(task);
		}
	}

	public Single<Integer> createTask(Task task) {

		return this.localStore.insertTask(task);
	}

	public Single<Integer> saveTask(Task task) {

		return this.localStore.updateTask(task);
	}

	public Single<Integer> deleteTaskById(int taskId) {

		return this.localStore.deleteTask(taskId);
	}

	public rx.Observable<Task> getTask(int taskId) {

		return this.localStore.getTask(taskId);
	}

	public rx.Observable<List<Task>> getTasks(int goalId) {

		return this.localStore.getTasksByGoal(goalId);
	}

	// Reward operations

	public Single<Integer> deleteRewardById(int rewardId) {

		return this.localStore.deleteReward(rewardId);
	}

	public rx.Observable<Reward> getReward(int rewardId) {

		return this.localStore.getReward(rewardId);
	}

	// History operations

	public rx.Observable<List<ItemRef>> getRecords(int taskId) {

		return this.localStore.getTaskHistory(taskId);
	}

	// Joins the goal's own history with the history of all its tasks
	public rx.Observable<List<ItemRef>> getRecordsForGoal(int goalId) {

		// Each task-list emission starts a new combined history stream, and flatMap merges it with
		// the streams started earlier.
		return getTasks(goalId).flatMap(new TaskListToHistoryMapper(this, goalId));
	}

	public rx.Observable<List<Task>> getTasksByType(Class<? extends Task> taskType, boolean completed) {

		return this.localStore.getTasksByType(taskType, completed);
	}

	// Reward operations

	public Single<ItemRef> redeemReward(Reward reward) {

		// Redeeming a reward spends its points. achieved is set only while repeatable is false, so a
		// repeatable reward keeps its achieved value.
		this.preferencesStore.subtractPoints(reward.points);
		ItemRef record = new ItemRef(reward);
		if (!reward.repeatable) {
			reward.achieved = true;
		}
		// Yields the record with its insert id, needed later by undoRedeem.
		return Single.zip(saveReward(reward),
				saveRecord(record),
				new RecordTotalSetter(this, record));
	}

	public Single<Integer> undoRedeem(Reward reward, ItemRef record) {

		// This refunds the points spent in redeemReward and clears achieved only for a reward that
		// is not repeatable.
		this.preferencesStore.addPoints(reward.points);
		if (!reward.repeatable) {
			reward.achieved = false;
		}
		// Yields the reward-save result plus the record-delete result.
		return Single.zip(saveReward(reward),
				deleteRecord(record),
				new ArchiveTotalSummer(this));
	}

	public Single<Integer> createReward(Reward reward) {

		return this.localStore.insertReward(reward);
	}

	public Single<Integer> saveReward(Reward reward) {

		return this.localStore.updateReward(reward);
	}

	// Record operations

	public Single<Integer> saveRecord(ItemRef record) {

		return this.localStore.insertHistory(record);
	}

	/**
	 * Deletes by record.id, so the record must carry the id set by the zip functions after its
	 * insert.
	 */
	public Single<Integer> deleteRecord(ItemRef record) {

		return this.localStore.deleteHistory(record.id);
	}

	public rx.Observable<List<ItemRef>> getAllRecords() {

		return this.localStore.getHistory();
	}

	public rx.Observable<List<Reward>> getRewards(boolean repeatable, boolean archived) {

		return this.localStore.getRewards(repeatable, archived);
	}
}

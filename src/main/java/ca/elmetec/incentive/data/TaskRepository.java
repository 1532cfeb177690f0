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
	 * Protected so that TaskListToDaysMapper can read localStore directly.
	 */
	protected IncentiveDao localStore;
	protected PreferencesStore remoteStore;

	public TaskRepository(IncentiveDao localStore, PreferencesStore remoteStore) {

		this.localStore = localStore;
		this.remoteStore = remoteStore;
	}

	public rx.Observable<Integer> countRemote() {

		return this.remoteStore.getPoints();
	}

	// Habit operations

	public Single<Integer> saveHabit(Goal habit) {

		return this.localStore.insertGoal(habit);
	}

	public Single<ItemRef> createHabit(Goal habit) {

		// Points are added and the habit is marked achieved before the writes are built, so the
		// stored habit carries achieved=true.
		this.remoteStore.addPoints(habit.points);
		habit.achieved = true;
		ItemRef record = new ItemRef(habit);
		// RecordCountSetter receives both results and stores the second one, the new record id,
		// into the record it returns.
		return Single.zip(deleteHabit(habit),
				saveRecord(record),
				new RecordCountSetter(this, record));
	}

	public Single<Integer> deleteHabit(Goal habit) {

		return this.localStore.updateGoal(habit);
	}

	public Single<Integer> sumCounts(int habitId) {

		return Single.zip(this.localStore.deleteGoal(habitId),
				this.localStore.clearTaskCompletion(habitId),
				new CountSummer(this));
	}

	public rx.Observable<Goal> getHabit(int habitId) {

		return this.localStore.getGoal(habitId);
	}

	public rx.Observable<List<Goal>> getHabits(boolean getCompleted) {

		return this.localStore.getGoals(getCompleted);
	}

	// Task operations

	public Single<ItemRef> createTask(Task task) {

		// complete() runs before saveTask, so the saved task is already in its completed state.
		this.remoteStore.addPoints(task.points);
		task.complete();
		ItemRef record = new ItemRef(task);
		return Single.zip(saveTask(task),
				saveRecord(record),
				new RecordCountAssigner(this, record));
	}

	public Single<Integer> updateTask(Task task, ItemRef record) {

		// This reverses createTask: it subtracts the same points, undoes the task and deletes the
		// given record.
		this.remoteStore.subtractPoints(task.points);
		task.undo();
		return Single.zip(saveTask(task),
				deleteRecord(record),
				new ArchiveCountSummer(this));
	}

	public Single<Integer> archiveTask(Task task) {

		// The SimpleTask check throws immediately instead of returning a failed result, so callers
		// must pass only other task types.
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

			// Both counters are set to -1 before saving; other Task subtypes keep their values
			// unchanged.
			if (task instanceof CountTask) {

				((CountTask) task).remaining = -1;
			} else if (task instanceof RecurringTask) {

				((RecurringTask) task).completionsLeft = -1;
			}

			task.completed =  false;
			return saveTask(task);
		}
	}

	public Single<Integer> deleteTask(Task task) {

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

	public rx.Observable<List<Task>> getTasks(int habitId) {

		return this.localStore.getTasksByGoal(habitId);
	}

	// Reward operations

	public Single<Integer> deleteGoalById(int rewardId) {

		return this.localStore.deleteReward(rewardId);
	}

	public rx.Observable<Reward> getGoal(int rewardId) {

		return this.localStore.getReward(rewardId);
	}

	// History operations

	public rx.Observable<List<ItemRef>> getRecords(int taskId) {

		return this.localStore.getTaskHistory(taskId);
	}

	// Joins the goal's own history with the history of all its tasks
	public rx.Observable<List<ItemRef>> getRecordsForTask(int taskId) {

		// The id is used both to find tasks through getTasksByGoal and as the goal id for the
		// goal's own history.
		return getTasks(taskId).flatMap(new TaskListToDaysMapper(this, taskId));
	}

	public rx.Observable<List<Task>> getTasksByType(Class<? extends Task> taskType, boolean completed) {

		return this.localStore.getTasksByType(taskType, completed);
	}

	// Goal operations

	public Single<ItemRef> createGoal(Reward reward) {

		// Claiming a reward spends its points. achieved is set only while claimed is false, so a
		// claimed reward keeps its achieved value.
		this.remoteStore.subtractPoints(reward.points);
		ItemRef record = new ItemRef(reward);
		if (!reward.claimed) {
			reward.achieved = true;
		}
		return Single.zip(archiveGoal(reward),
				saveRecord(record),
				new RecordTotalSetter(this, record));
	}

	public Single<Integer> updateGoal(Reward reward, ItemRef record) {

		// This refunds the points spent in createGoal and clears achieved only for a reward that
		// is not claimed.
		this.remoteStore.addPoints(reward.points);
		if (!reward.claimed) {
			reward.achieved = false;
		}
		return Single.zip(archiveGoal(reward),
				deleteRecord(record),
				new ArchiveTotalSummer(this));
	}

	public Single<Integer> deleteGoal(Reward reward) {

		return this.localStore.insertReward(reward);
	}

	public Single<Integer> archiveGoal(Reward reward) {

		return this.localStore.updateReward(reward);
	}

	// Record operations

	public Single<Integer> saveRecord(ItemRef record) {

		return this.localStore.insertHistory(record);
	}

	public Single<Integer> deleteRecord(ItemRef record) {

		return this.localStore.deleteHistory(record.id);
	}

	public rx.Observable<List<ItemRef>> getAllRecords() {

		return this.localStore.getHistory();
	}

	public rx.Observable<List<Reward>> getGoals(boolean getEarned, boolean getUnearned) {

		return this.localStore.getRewards(getEarned, getUnearned);
	}
}

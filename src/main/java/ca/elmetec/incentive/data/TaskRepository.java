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

import f.k;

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

	public f.a_2<Integer> countRemote() {

		return this.remoteStore.getPoints();
	}

	// Habit operations

	public k<Integer> saveHabit(Goal habit) {

		return this.localStore.insertGoal(habit);
	}

	public k<ItemRef> createHabit(Goal habit) {

		// Points are added and the habit is marked achieved before the writes are built, so the
		// stored habit carries achieved=true.
		this.remoteStore.addPoints(habit.points);
		habit.achieved = true;
		ItemRef record = new ItemRef(habit);
		// RecordCountSetter receives both results and stores the second one, the new record id,
		// into the record it returns.
		return k.a(deleteHabit(habit),
				saveRecord(record),
				new RecordCountSetter(this, record));
	}

	public k<Integer> deleteHabit(Goal habit) {

		return this.localStore.updateGoal(habit);
	}

	public k<Integer> sumCounts(int habitId) {

		return k.a(this.localStore.deleteGoal(habitId),
				this.localStore.clearTaskCompletion(habitId),
				new CountSummer(this));
	}

	public f.a_2<Goal> getHabit(int habitId) {

		return this.localStore.getGoal(habitId);
	}

	public f.a_2<List<Goal>> getHabits(boolean getCompleted) {

		return this.localStore.getGoals(getCompleted);
	}

	// Task operations

	public k<ItemRef> createTask(Task task) {

		// complete() runs before saveTask, so the saved task is already in its completed state.
		this.remoteStore.addPoints(task.points);
		task.complete();
		ItemRef record = new ItemRef(task);
		return k.a(saveTask(task),
				saveRecord(record),
				new RecordCountAssigner(this, record));
	}

	public k<Integer> updateTask(Task task, ItemRef record) {

		// This reverses createTask: it subtracts the same points, undoes the task and deletes the
		// given record.
		this.remoteStore.subtractPoints(task.points);
		task.undo();
		return k.a(saveTask(task),
				deleteRecord(record),
				new ArchiveCountSummer(this));
	}

	public k<Integer> archiveTask(Task task) {

		// The SimpleTask check throws immediately instead of returning a failed result, so callers
		// must pass only other task types.
		if (task instanceof SimpleTask) {

			throw new InvalidParameterException("ToDo task can't be archived.");
		} else {

			task.completed = true;
			return saveTask(task);
		}
	}

	public k<Integer> unarchiveTask(Task task) {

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

	public k<Integer> deleteTask(Task task) {

		return this.localStore.insertTask(task);
	}

	public k<Integer> saveTask(Task task) {

		return this.localStore.updateTask(task);
	}

	public k<Integer> deleteTaskById(int taskId) {

		return this.localStore.deleteTask(taskId);
	}

	public f.a_2<Task> getTask(int taskId) {

		return this.localStore.getTask(taskId);
	}

	public f.a_2<List<Task>> getTasks(int habitId) {

		return this.localStore.getTasksByGoal(habitId);
	}

	// Reward operations

	public k<Integer> deleteGoalById(int rewardId) {

		return this.localStore.deleteReward(rewardId);
	}

	public f.a_2<Reward> getGoal(int rewardId) {

		return this.localStore.getReward(rewardId);
	}

	// History operations

	public f.a_2<List<ItemRef>> getRecords(int habitId) {

		return this.localStore.getGoalHistory(habitId);
	}

	// Joins the goal's own history with the history of all its tasks
	public f.a_2<List<ItemRef>> getRecordsForTask(int taskId) {

		// The id is used both to find tasks through getTasksByGoal and as the goal id for the
		// goal's own history.
		return getTasks(taskId).d(new TaskListToDaysMapper(this, taskId));
	}

	public f.a_2<List<Task>> getTasksByType(Class<? extends Task> taskType, boolean completed) {

		return this.localStore.getTasksByType(taskType, completed);
	}

	// Goal operations

	public k<ItemRef> createGoal(Reward reward) {

		// Claiming a reward spends its points. achieved is set only while claimed is false, so a
		// claimed reward keeps its achieved value.
		this.remoteStore.subtractPoints(reward.points);
		ItemRef record = new ItemRef(reward);
		if (!reward.claimed) {
			reward.achieved = true;
		}
		return k.a(archiveGoal(reward),
				saveRecord(record),
				new RecordTotalSetter(this, record));
	}

	public k<Integer> updateGoal(Reward reward, ItemRef record) {

		// This refunds the points spent in createGoal and clears achieved only for a reward that
		// is not claimed.
		this.remoteStore.addPoints(reward.points);
		if (!reward.claimed) {
			reward.achieved = false;
		}
		return k.a(archiveGoal(reward),
				deleteRecord(record),
				new ArchiveTotalSummer(this));
	}

	public k<Integer> deleteGoal(Reward reward) {

		return this.localStore.insertReward(reward);
	}

	public k<Integer> archiveGoal(Reward reward) {

		return this.localStore.updateReward(reward);
	}

	// Record operations

	public k<Integer> saveRecord(ItemRef record) {

		return this.localStore.insertHistory(record);
	}

	public k<Integer> deleteRecord(ItemRef record) {

		return this.localStore.deleteHistory(record.id);
	}

	public f.a_2<List<ItemRef>> getAllRecords() {

		return this.localStore.getHistory();
	}

	public f.a_2<List<Reward>> getGoals(boolean getEarned, boolean getUnearned) {

		return this.localStore.getRewards(getEarned, getUnearned);
	}
}

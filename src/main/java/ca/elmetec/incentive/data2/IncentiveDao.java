package ca.elmetec.incentive.data2;

import android.text.TextUtils;

import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.ItemType;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.model.Task;

import java.util.Collections;
import java.util.List;

/**
 * Data access for goals, tasks, rewards and history. Each write method wraps its work in a
 * Callable, so nothing touches the database until that Callable's call() runs.
 */
public class IncentiveDao {

    final com.c.a.a_2 database;

    public IncentiveDao(DatabaseHelper sqLiteOpenHelper) {
        this.database = com.c.a.o.a().a(sqLiteOpenHelper);
    }

    /*
    Goal API 
     */
    public f.k<Integer> insertGoal(Goal goal) {
        return f.k.a(new GoalInsertCall(this, goal));
    }

    public f.k<Integer> updateGoal(Goal goal) {
        return f.k.a(new GoalUpdateCall(this, goal));
    }

    public f.k<Integer> deleteGoal(int id) {
        return f.k.a(new GoalDeleteCall(this, id));
    }

    public f.a_2<Goal> getGoal(int id) {
        // LIMIT 1: id is the primary key, so at most one row can match.
        return database.a("goals", "SELECT * FROM goals WHERE id = ? LIMIT 1", Integer.toString(id))
                .a(new SingleGoalMapper(this));
    }

    public f.a_2<List<Goal>> getGoals(boolean isAchieved) {
        // achieved is stored as 1 or 0, so the flag is passed as the string "1" or "0".
        return database.a("goals", "SELECT * FROM goals WHERE achieved = ?", String.valueOf(isAchieved ? 1 : 0))
                .b(new GoalListMapper(this));
    }

    /*
    Task API 
     */
    public f.k<Integer> insertTask(Task task) {
        return f.k.a(new InsertTaskCallable(this, task));
    }

    public f.k<Integer> updateTask(Task task) {
        return f.k.a(new UpdateTaskCallable(this, task));
    }

    public f.k<Integer> deleteTask(int id) {
        return f.k.a(new DeleteTaskCallable(this, id));
    }

    public f.k<Integer> clearTaskCompletion(int goalId) {
        return f.k.a(new DeleteGoalTasksCallable(this, goalId));
    }

    public f.a_2<Task> getTask(int id) {
        return database.a("tasks", "SELECT * FROM tasks WHERE id = ? LIMIT 1", Integer.toString(id))
                .a(new SingleTaskMapper(this));
    }

    public f.a_2<List<Task>> getTasksByGoal(int goalId) {
        return database.a("tasks", "SELECT * FROM tasks WHERE goal_id = ?", Integer.toString(goalId))
                .b(new TaskListMapper(this));
    }

    public f.a_2<List<Task>> getTasksByType(Class<? extends Task> type, boolean isCompleted) {
        // Task.class selects every task kind. Any other class is matched by its simple name, which
        // must equal the tag TaskMapper writes to task_type.
        return (type == Task.class
                ? database.a("tasks", "SELECT * FROM tasks WHERE completed = ?", String.valueOf(isCompleted ? 1 : 0))
                : database.a("tasks", "SELECT * FROM tasks WHERE task_type = ? AND completed = ?", type.getSimpleName(), String.valueOf(isCompleted ? 1 : 0)))
                .b(new TypedTaskListMapper(this));
    }

    /*
    Reward API 
     */
    public f.k<Integer> insertReward(Reward reward) {
        return f.k.a(new RewardInsertCall(this, reward));
    }

    public f.k<Integer> updateReward(Reward reward) {
        return f.k.a(new RewardUpdateCall(this, reward));
    }

    public f.k<Integer> deleteReward(int id) {
        return f.k.a(new RewardDeleteCall(this, id));
    }

    public f.a_2<Reward> getReward(int id) {
        return database.a("rewards", "SELECT * FROM rewards WHERE id = ? LIMIT 1", Integer.toString(id))
                .a(new SingleRewardMapper(this));
    }

    public f.a_2<List<Reward>> getRewards(boolean claimed, boolean achieved) {
        // claimed is matched against the repeatable column and achieved against archived.
        // RewardMapper uses the same pairing when writing and reading.
        return database.a("rewards", "SELECT * FROM rewards WHERE repeatable = ? AND archived = ?",
                Integer.toString(claimed ? 1 : 0),
                Integer.toString(achieved ? 1 : 0))
                .b(new RewardListMapper(this));
    }

    /*
    History API 
    */
    public f.k<Integer> insertHistory(ItemRef history) {
        return f.k.a(new HistoryInsertCall(this, history));
    }

    public f.k<Integer> deleteHistory(int id) {
        return f.k.a(new HistoryDeleteCall(this, id));
    }

    public f.a_2<List<ItemRef>> getHistory() {
        return database.a("history", "SELECT * FROM history")
                .b(new HistoryListMapper(this));
    }

    public f.a_2<List<ItemRef>> getGoalHistory(int goalId) {
        return getHistoryByType(ItemType.GOAL, goalId);
    }

    public f.a_2<List<ItemRef>> getTaskHistory(int taskId) {
        return getHistoryByType(ItemType.TASK, taskId);
    }

    private f.a_2<List<ItemRef>> getHistoryByType(ItemType type, int typeId) {
        // type holds the enum name, for example "TASK", as written by HistoryMapper.
        return database.a("history", "SELECT * FROM history WHERE type = ? AND type_id = ?", type.name(), Integer.toString(typeId))
                .b(new HistoryTypeMapper(this));
    }

    public f.a_2<List<ItemRef>> getHistoryByTaskIds(int[] ids) {
        // One placeholder per id. For ids {4, 9} this gives "?,?" and args ["TASK", "4", "9"].
        String joined = TextUtils.join(",", Collections.nCopies(ids.length, "?"));
        String[] args = new String[ids.length + 1];

        // args[0] binds the type placeholder, so the ids start at index 1.
        args[0] = ItemType.TASK.name();
        for (int i = 0; i < ids.length; i++) {
            args[i + 1] = String.valueOf(ids[i]);
        }

        return database.a("history", "SELECT * FROM history WHERE type = ? AND type_id IN (" + joined + ")", args)
                .b(new HistoryIdsMapper(this));
    }

}

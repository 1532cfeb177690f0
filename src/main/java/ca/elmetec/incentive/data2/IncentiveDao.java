/*
 * Exposes the app's SQLite data as RxJava streams by wrapping DatabaseHelper in a SqlBrite
 * BriteDatabase. Writes return a Single built with fromCallable, so the insert, update or delete
 * runs only when subscribed and runs again on each subscription; the call objects reach the
 * database through the package-visible database field. Reads return Observables from createQuery
 * that emit on subscription and again whenever the named table changes through this same
 * BriteDatabase, and a mapper turns each cursor row into a model object. Boolean filters are bound
 * as the strings "1" and "0", which SQLite compares equal to the INTEGER flag columns through
 * column affinity.
 */
package ca.elmetec.incentive.data2;

import android.text.TextUtils;

import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.ItemType;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.model.Task;

import java.util.Collections;
import java.util.List;

public class IncentiveDao {

    final com.squareup.sqlbrite.BriteDatabase database;

    public IncentiveDao(DatabaseHelper sqLiteOpenHelper) {
        // Every write has to go through this wrapper rather than the helper directly, or the open
        // queries are not told that their table changed.
        this.database = com.squareup.sqlbrite.SqlBrite.create().wrapDatabaseHelper(sqLiteOpenHelper);
    }

    /*
    Goal API 
     */
    public rx.Single<Integer> insertGoal(Goal goal) {
        return rx.Single.fromCallable(new GoalInsertCall(this, goal));
    }

    public rx.Single<Integer> updateGoal(Goal goal) {
        return rx.Single.fromCallable(new GoalUpdateCall(this, goal));
    }

    /**
     * GoalDeleteCall touches only the goals table; tasks whose goal_id pointed at the goal stay
     * unless they are removed separately.
     */
    public rx.Single<Integer> deleteGoal(int id) {
        return rx.Single.fromCallable(new GoalDeleteCall(this, id));
    }

    public rx.Observable<Goal> getGoal(int id) {
        // LIMIT 1 keeps the result to at most one row, which mapToOne requires.
        return database.createQuery("goals", "SELECT * FROM goals WHERE id = ? LIMIT 1", Integer.toString(id))
                .mapToOne(new SingleGoalMapper(this));
    }

    public rx.Observable<List<Goal>> getGoals(boolean isAchieved) {
        return database.createQuery("goals", "SELECT * FROM goals WHERE achieved = ?", String.valueOf(isAchieved ? 1 : 0))
                .mapToList(new GoalListMapper(this));
    }

    /*
    Task API 
     */
    public rx.Single<Integer> insertTask(Task task) {
        return rx.Single.fromCallable(new InsertTaskCallable(this, task));
    }

    public rx.Single<Integer> updateTask(Task task) {
        return rx.Single.fromCallable(new UpdateTaskCallable(this, task));
    }

    public rx.Single<Integer> deleteTask(int id) {
        return rx.Single.fromCallable(new DeleteTaskCallable(this, id));
    }

    public rx.Single<Integer> deleteTasksByGoal(int goalId) {
        return rx.Single.fromCallable(new DeleteGoalTasksCallable(this, goalId));
    }

    public rx.Observable<Task> getTask(int id) {
        return database.createQuery("tasks", "SELECT * FROM tasks WHERE id = ? LIMIT 1", Integer.toString(id))
                .mapToOne(new SingleTaskMapper(this));
    }

    public rx.Observable<List<Task>> getTasksByGoal(int goalId) {
        return database.createQuery("tasks", "SELECT * FROM tasks WHERE goal_id = ?", Integer.toString(goalId))
                .mapToList(new TaskListMapper(this));
    }

    public rx.Observable<List<Task>> getTasksByType(Class<? extends Task> type, boolean isCompleted) {
        // Task.class stands for every kind, so only completed is filtered. Any subclass is matched
        // by its simple name, the same string TaskMapper writes to task_type; for example,
        // CountTask.class selects rows whose task_type is "CountTask".
        return (type == Task.class
                ? database.createQuery("tasks", "SELECT * FROM tasks WHERE completed = ?", String.valueOf(isCompleted ? 1 : 0))
                : database.createQuery("tasks", "SELECT * FROM tasks WHERE task_type = ? AND completed = ?", type.getSimpleName(), String.valueOf(isCompleted ? 1 : 0)))
                .mapToList(new TypedTaskListMapper(this));
    }

    /*
    Reward API 
     */
    public rx.Single<Integer> insertReward(Reward reward) {
        return rx.Single.fromCallable(new RewardInsertCall(this, reward));
    }

    public rx.Single<Integer> updateReward(Reward reward) {
        return rx.Single.fromCallable(new RewardUpdateCall(this, reward));
    }

    public rx.Single<Integer> deleteReward(int id) {
        return rx.Single.fromCallable(new RewardDeleteCall(this, id));
    }

    public rx.Observable<Reward> getReward(int id) {
        return database.createQuery("rewards", "SELECT * FROM rewards WHERE id = ? LIMIT 1", Integer.toString(id))
                .mapToOne(new SingleRewardMapper(this));
    }

    public rx.Observable<List<Reward>> getRewards(boolean repeatable, boolean archived) {
        // Each flag is matched against the column of the same name.
        // RewardMapper uses the same pairing when writing and reading.
        return database.createQuery("rewards", "SELECT * FROM rewards WHERE repeatable = ? AND archived = ?",
                Integer.toString(repeatable ? 1 : 0),
                Integer.toString(archived ? 1 : 0))
                .mapToList(new RewardListMapper(this));
    }

    /*
    History API 
    */
    public rx.Single<Integer> insertHistory(ItemRef history) {
        return rx.Single.fromCallable(new HistoryInsertCall(this, history));
    }

    public rx.Single<Integer> deleteHistory(int id) {
        return rx.Single.fromCallable(new HistoryDeleteCall(this, id));
    }

    /**
     * Unfiltered and unordered: every history row, in whatever order SQLite returns it.
     */
    public rx.Observable<List<ItemRef>> getHistory() {
        return database.createQuery("history", "SELECT * FROM history")
                .mapToList(new HistoryListMapper(this));
    }

    /**
     * Both shortcuts share getHistoryByType and differ only in the ItemType whose name is matched
     * against the type column.
     */
    public rx.Observable<List<ItemRef>> getGoalHistory(int goalId) {
        return getHistoryByType(ItemType.GOAL, goalId);
    }

    public rx.Observable<List<ItemRef>> getTaskHistory(int taskId) {
        return getHistoryByType(ItemType.TASK, taskId);
    }

    private rx.Observable<List<ItemRef>> getHistoryByType(ItemType type, int typeId) {
        return database.createQuery("history", "SELECT * FROM history WHERE type = ? AND type_id = ?", type.name(), Integer.toString(typeId))
                .mapToList(new HistoryTypeMapper(this));
    }

    public rx.Observable<List<ItemRef>> getHistoryByTaskIds(int[] ids) {
        // One placeholder per id: for ids {4, 7, 9} this gives "?,?,?" and args ["TASK", "4", "7",
        // "9"].
        String joined = TextUtils.join(",", Collections.nCopies(ids.length, "?"));
        // One slot longer than ids because the first placeholder in the SQL is the type filter, so
        // args[0] must hold the type and the ids follow from index 1.
        String[] args = new String[ids.length + 1];

        args[0] = ItemType.TASK.name();
        for (int i = 0; i < ids.length; i++) {
            args[i + 1] = String.valueOf(ids[i]);
        }

        // An empty ids array yields "IN ()", which SQLite accepts as matching nothing, so the
        // result is an empty list.
        return database.createQuery("history", "SELECT * FROM history WHERE type = ? AND type_id IN (" + joined + ")", args)
                .mapToList(new HistoryIdsMapper(this));
    }

}

/*
 * Converts between the Task hierarchy and the single tasks table. The concrete class's simple name
 * goes into task_type, and fromCursor uses it to choose which subclass to build and which of the
 * type-specific columns to read. The shared columns are handled the same way for every kind.
 * toContentValues and fromCursor must keep the same column pairings, because one column can hold
 * different fields for different kinds.
 */
package ca.elmetec.incentive.data2;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.recurrencepicker.Recurrence;

import com.google.gson.Gson;

import java.security.InvalidParameterException;

public abstract class TaskMapper {

    public static ContentValues toContentValues(Task task) {
        ContentValues values = new ContentValues();

        // An id of -1 leaves the column out, so an insert gets a new AUTOINCREMENT id; any other
        // id is written as is, which keeps the row id unchanged on update.
        if (task.id != -1) {
            values.put("id", task.id);
        }

        // This is the exact simple name, such as "RecurringTask". fromCursor recognises only the
        // three names it compares against, and getTasksByType filters on the same string.
        values.put("task_type", task.getClass().getSimpleName());
        values.put("title", task.title);

        // Empty and null descriptions both become NULL, and fromCursor then leaves description at
        // the model's default.
        if (!TextUtils.isEmpty(task.description)) {
            values.put("description", task.description);
        } else {
            values.putNull("description");
        }

        values.put("icon_name", task.iconName);
        values.put("icon_color", task.iconColor);
        values.put("goal_id", task.goalId);
        values.put("points", task.points);
        values.put("completed", task.completed);

        if (task instanceof SimpleTask) {
            values.put("due_date", ((SimpleTask) task).date.toEpochDay());
        } else if (task instanceof RecurringTask) {
            RecurringTask recurringTask = (RecurringTask) task;
            // The recurrence is stored as Gson JSON text and is read back with fromJson into
            // Recurrence.
            values.put("recurrence", new Gson().toJson(recurringTask.recurrence));
            // RecurringTask keeps remaining in count and completionsLeft in task_limit, whereas
            // CountTask stores its remaining in task_limit.
            values.put("count", recurringTask.remaining);
            values.put("next_date", recurringTask.dueDate.toEpochDay());
            values.put("task_limit", recurringTask.completionsLeft);
        } else if (task instanceof CountTask) {
            values.put("task_limit", ((CountTask) task).remaining);
        } else {
            throw new InvalidParameterException("Task must be type of ToDoTask/DailyTask/RepeatableTask");
        }

        return values;
    }

    public static Task fromCursor(Cursor cursor) {
        Task task;

        String taskType = CursorHelper.getString(cursor, "task_type");

        if (SimpleTask.class.getSimpleName().equals(taskType)) {
            task = new SimpleTask();
            ((SimpleTask) task).date = org.threeten.bp.LocalDate.ofEpochDay(CursorHelper.getLong(cursor, "due_date"));
        } else if (RecurringTask.class.getSimpleName().equals(taskType)) {
            task = new RecurringTask();
            ((RecurringTask) task).recurrence = new Gson().fromJson(CursorHelper.getString(cursor, "recurrence"), Recurrence.class);
            ((RecurringTask) task).remaining = CursorHelper.getInt(cursor, "count");
            ((RecurringTask) task).completionsLeft = CursorHelper.getInt(cursor, "task_limit");
            ((RecurringTask) task).dueDate = org.threeten.bp.LocalDate.ofEpochDay(CursorHelper.getLong(cursor, "next_date"));
        } else if (CountTask.class.getSimpleName().equals(taskType)) {
            task = new CountTask();
            ((CountTask) task).remaining = CursorHelper.getInt(cursor, "task_limit");
        } else {
            // A task_type outside the three known names, including NULL, makes the read throw a
            // RuntimeException instead of returning a partly filled Task.
            throw new RuntimeException("Something is wrong");
        }

        task.id = CursorHelper.getInt(cursor, "id");
        task.title = CursorHelper.getString(cursor, "title");

        if (!CursorHelper.isNull(cursor, "description")) {
            task.description = CursorHelper.getString(cursor, "description");
        }

        task.iconName = CursorHelper.getString(cursor, "icon_name");
        task.iconColor = CursorHelper.getInt(cursor, "icon_color");
        task.goalId = CursorHelper.getInt(cursor, "goal_id");
        task.points = CursorHelper.getInt(cursor, "points");
        task.completed = CursorHelper.getBoolean(cursor, "completed");

        return task;
    }
}

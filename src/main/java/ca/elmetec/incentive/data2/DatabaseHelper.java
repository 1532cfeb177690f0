/*
 * Creates the SQLite schema for goals, tasks, rewards and the points history the first time the
 * database is opened, building all four tables inside one transaction. Each table has an
 * auto-incrementing integer id, and flags such as achieved, completed, repeatable and archived are
 * INTEGER columns. The schema version is fixed at 1, and onUpgrade throws instead of migrating.
 */
package ca.elmetec.incentive.data2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "incentive.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade for existing databases, and
     * onUpgrade throws, so a bump on its own makes opening an existing database fail.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Everything up to setTransactionSuccessful is one unit: if any CREATE TABLE throws,
            // endTransaction in the finally block rolls back, so no half-built schema is left
            // behind.
            db.beginTransaction();

            String sql = "CREATE TABLE goals ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "title TEXT NOT NULL, "
                    + "description TEXT, "
                    + "icon_name TEXT NOT NULL, "
                    + "icon_color INTEGER NOT NULL, "
                    + "end_date INTEGER NOT NULL, "
                    + "points INTEGER NOT NULL, "
                    + "achieved INTEGER NOT NULL "
                    + "); ";

            db.execSQL(sql);

            // TaskMapper fills the nullable trailing columns per task kind: due_date for
            // SimpleTask, recurrence, count, next_date and task_limit for RecurringTask, and
            // task_limit alone for CountTask.
            sql = "CREATE TABLE tasks ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "task_type TEXT NOT NULL, "
                    + "title TEXT NOT NULL, "
                    + "description TEXT, "
                    + "icon_name TEXT NOT NULL, "
                    + "icon_color INTEGER NOT NULL, "
                    + "goal_id INTEGER NOT NULL, "
                    + "points INTEGER NOT NULL, "
                    + "completed INTEGER NOT NULL, "

                    /*
                    Different columns for specific task type
                     */
                    + "due_date INTEGER, "
                    + "recurrence TEXT, "
                    + "count INTEGER, "
                    + "task_limit INTEGER, "
                    + "next_date TEXT "
                    + "); ";

            db.execSQL(sql);

            sql = "CREATE TABLE rewards ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "title TEXT NOT NULL, "
                    + "description Text, "
                    + "icon_name TEXT NOT NULL, "
                    + "icon_color INTEGER NOT NULL, "
                    + "points INTEGER NOT NULL, "
                    + "repeatable INTEGER NOT NULL, "
                    + "archived INTEGER NOT NULL "
                    + "); ";
            db.execSQL(sql);

            // HistoryMapper writes an ItemType constant's name to type and the referenced row's id
            // to type_id; there is no foreign key, so removing that goal or task does not remove
            // its history rows.
            sql = "CREATE TABLE history ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "type TEXT NOT NULL, "
                    + "type_id INTEGER NOT NULL, "
                    + "points INTEGER NOT NULL, "
                    + "date INTEGER NOT NULL "
                    + "); ";
            db.execSQL(sql);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new RuntimeException("It's not supposed to happen! Database version didn't change.");
    }
}

/*
 * Reads typed values from the current row of a Cursor by column name, looking up the column's
 * index on each call and throwing if the column is absent.
 */
package ca.elmetec.incentive.data2;

import android.database.Cursor;

public class CursorHelper {

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Only a stored 1 reads as true; 0, 2 or -1 all read as false.
     */
    public static boolean getBoolean(Cursor cursor, String column) {
        return getInt(cursor, column) == 1;
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static boolean isNull(Cursor cursor, String column) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(column));
    }
}

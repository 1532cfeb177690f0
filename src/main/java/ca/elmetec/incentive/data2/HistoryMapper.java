/*
 * Converts between ItemRef history entries and history rows, storing the type as its enum name and
 * the date as an epoch-day count. id is not written, so each insert gets a new id.
 */
package ca.elmetec.incentive.data2;

import android.content.ContentValues;
import android.database.Cursor;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.ItemType;

public abstract class HistoryMapper {

    public static ContentValues toContentValues(ItemRef history) {
        ContentValues values = new ContentValues();

        // Stored as the constant's name, so renaming an ItemType constant makes valueOf in
        // fromCursor throw IllegalArgumentException for rows written earlier.
        values.put("type", history.type.name());
        values.put("type_id", history.refId);
        values.put("points", history.points);
        values.put("date", history.date.toEpochDay());

        return values;
    }

    public static ItemRef fromCursor(Cursor cursor) {
        ItemRef ref = new ItemRef();

        ref.type = ItemType.valueOf(CursorHelper.getString(cursor, "type"));
        ref.refId = CursorHelper.getInt(cursor, "type_id");
        ref.id = CursorHelper.getInt(cursor, "id");
        ref.points = CursorHelper.getInt(cursor, "points");
        ref.date = org.threeten.bp.LocalDate.ofEpochDay(CursorHelper.getLong(cursor, "date"));

        return ref;
    }
}

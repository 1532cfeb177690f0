package ca.elmetec.incentive.data2;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import ca.elmetec.incentive.model.Goal;

import org.threeten.bp.LocalDate;

public abstract class GoalMapper {

    /**
     * endDate must be set, or this throws when it is written.
     */
    public static ContentValues toContentValues(Goal goal) {
        ContentValues values = new ContentValues();
        // A goal still holding the default id -1 gets no id column at all.
        if (goal.id != -1) values.put("id", goal.id);
        values.put("title", goal.title);
        // A null or empty description is stored as NULL, so an empty description does not come
        // back as an empty string and an update clears the old one.
        if (!TextUtils.isEmpty(goal.description)) values.put("description", goal.description);
        else values.putNull("description");
        values.put("icon_name", goal.iconName);
        values.put("icon_color", goal.iconColor);
        // end_date is written as the long from toEpochDay() and read back through LocalDate.ofEpochDay(long) in fromCursor;
        // keep the two in step.
        values.put("end_date", goal.endDate.toEpochDay());
        values.put("points", goal.points);
        values.put("achieved", goal.achieved);
        return values;
    }

    public static Goal fromCursor(Cursor cursor) {
        Goal goal = new Goal();
        goal.id = CursorHelper.getInt(cursor, "id");
        goal.title = CursorHelper.getString(cursor, "title");
        // A NULL description leaves the field at its default of null.
        if (!CursorHelper.isNull(cursor, "description")) goal.description = CursorHelper.getString(cursor, "description");
        goal.iconName = CursorHelper.getString(cursor, "icon_name");
        goal.iconColor = CursorHelper.getInt(cursor, "icon_color");
        goal.endDate = LocalDate.ofEpochDay(CursorHelper.getLong(cursor, "end_date"));
        goal.points = CursorHelper.getInt(cursor, "points");
        goal.achieved = CursorHelper.getBoolean(cursor, "achieved");
        return goal;
    }
}

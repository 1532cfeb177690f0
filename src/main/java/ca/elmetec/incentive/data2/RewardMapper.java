package ca.elmetec.incentive.data2;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import ca.elmetec.incentive.model.Reward;

public abstract class RewardMapper {

    public static ContentValues toContentValues(Reward reward) {
        ContentValues values = new ContentValues();

        // -1 marks an unsaved reward. Leaving id out lets AUTOINCREMENT assign one.
        if (reward.id != -1) {
            values.put("id", reward.id);
        }

        values.put("title", reward.title);

        // An empty description is stored as NULL, so an update clears the old one. fromCursor then
        // leaves the field at the model's default.
        if (!TextUtils.isEmpty(reward.description)) {
            values.put("description", reward.description);
        } else {
            values.putNull("description");
        }

        values.put("icon_name", reward.iconName);
        values.put("icon_color", reward.iconColor);
        values.put("points", reward.points);
        // achieved goes to the archived column. getRewards and fromCursor use the
        // same pairing.
        values.put("repeatable", reward.repeatable);
        values.put("archived", reward.achieved);

        return values;
    }

    public static Reward fromCursor(Cursor cursor) {
        Reward reward = new Reward();

        reward.id = CursorHelper.getInt(cursor, "id");
        reward.title = CursorHelper.getString(cursor, "title");

        if (!CursorHelper.isNull(cursor, "description")) {
            reward.description = CursorHelper.getString(cursor, "description");
        }

        reward.iconName = CursorHelper.getString(cursor, "icon_name");
        reward.iconColor = CursorHelper.getInt(cursor, "icon_color");
        reward.points = CursorHelper.getInt(cursor, "points");
        reward.repeatable = CursorHelper.getBoolean(cursor, "repeatable");
        reward.achieved = CursorHelper.getBoolean(cursor, "archived");

        return reward;
    }
}

/*
 * Describes how a task repeats, as a frequency with an interval, a count and a set of weekdays.
 * getPeriod gives the step between occurrences, and toString builds a localised sentence from
 * plural and string resources, count first and then the frequency part.
 */
package ca.elmetec.recurrencepicker;

import android.content.res.Resources;
import android.text.TextUtils;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Period;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Locale;

public class Recurrence {

    /**
     * Bounds and defaults for interval and count; this class does not clamp the fields against
     * them.
     */
    public static final int INTERVAL_MIN = 1;
    public static final int INTERVAL_MAX = 99;
    public static final int INTERVAL_DEFAULT = 1;

    public static final int COUNT_MIN = 1;
    public static final int COUNT_MAX = 99;
    public static final int COUNT_DEFAULT = 1;

    public Frequency frequency = Frequency.WEEKLY;
    public int interval = INTERVAL_DEFAULT;
    public int count = COUNT_DEFAULT;
    /**
     * Only read when frequency is ON_SELECT_DAYS; starts empty.
     */
    public EnumSet<DayOfWeek> daysOfWeek = EnumSet.noneOf(DayOfWeek.class);

    public Period getPeriod() {
        Period p;
        // interval scales the unit: WEEKLY with interval 2 gives Period.ofWeeks(2), which is 14
        // days, and MONTHLY with 3 gives three months.
        switch (frequency) {
            case DAILY:
                p = Period.ofDays(interval);
                break;
            case WEEKLY:
                p = Period.ofWeeks(interval);
                break;
            case MONTHLY:
                p = Period.ofMonths(interval);
                break;
            // default falls through to the select-days case, so any other frequency gets a
            // one-week period and interval is ignored.
            default:
            case ON_SELECT_DAYS:
                // the selected days repeat every week
                p = Period.ofWeeks(1);
        }
        return p;
    }


    public String toString(Resources res) {
        StringBuilder recurrenceString = new StringBuilder();
        // The count is passed both as the plural quantity and as the format argument, so count 3
        // picks the plural form for 3 and fills in 3.
        recurrenceString.append(res.getQuantityString(R.plurals.recurrence_count, count, count));

        if (frequency == Frequency.ON_SELECT_DAYS) {
            ArrayList<String> array = new ArrayList<>();
            // EnumSet iterates in enum order, so days are listed Monday to Sunday whatever order
            // they were added in, for example Mon, Wed.
            for (DayOfWeek item : daysOfWeek) {
                array.add(item.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            }
            String days = TextUtils.join(", ", array);
            recurrenceString.append(res.getString(R.string.recurrence_select_days, days));
        } else {
            // ON_SELECT_DAYS is handled above, so this switch covers the other three; interval
            // again picks the plural form and fills in the number.
            switch (frequency) {
                case DAILY:
                    recurrenceString.append(res.getQuantityString(R.plurals.recurrence_day, interval, interval));
                    break;
                case WEEKLY:
                    recurrenceString.append(res.getQuantityString(R.plurals.recurrence_week, interval, interval));
                    break;
                case MONTHLY:
                    recurrenceString.append(res.getQuantityString(R.plurals.recurrence_month, interval, interval));
                    break;
            }
        }
        return recurrenceString.toString();
    }

    public enum Frequency {

        DAILY(0),
        WEEKLY(1),
        MONTHLY(2),
        ON_SELECT_DAYS(3);

        /**
         * An explicit number for each constant, 0 to 3, kept apart from the ordinal so it stays
         * the same if constants are reordered.
         */
        private final int value;

        Frequency(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }
}

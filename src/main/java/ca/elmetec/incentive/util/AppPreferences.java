/*
 * Reads and writes the app's user settings in the default SharedPreferences of the given Context,
 * with one static getter per setting and setters for some of them. Each key is a public constant
 * so other code can refer to the same entry, while each default stays private, so a getter returns
 * its default whenever the key has never been written. Setters go through apply(), which updates
 * the shared in-memory copy at once and saves to disk in the background, so a getter called right
 * after a setter already sees the new value.
 */
package ca.elmetec.incentive.util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AppPreferences {

    public static final String PREF_SHOW_INTRO = "PREF_SHOW_INTRO";
    private static final boolean PREF_SHOW_INTRO_DEFAULT = true;

    public static final String PREF_SHOW_INTRO_NEW_GOAL = "PREF_SHOW_INTRO_NEW_GOAL";
    private static final boolean PREF_SHOW_INTRO_NEW_GOAL_DEFAULT = true;

    public static final String PREF_SHOW_INTRO_NEW_TASK = "PREF_SHOW_INTRO_NEW_TASK";
    private static final boolean PREF_SHOW_INTRO_NEW_TASK_DEFAULT = true;

    public static final String PREF_SHOW_INTRO_NEW_REWARD = "PREF_SHOW_INTRO_NEW_REWARD";
    private static final boolean PREF_SHOW_INTRO_NEW_REWARD_DEFAULT = true;

    public static final String PREF_ALLOW_OVERDRAFT = "PREF_ALLOW_OVERDRAFT";
    /**
     * The only boolean setting that starts off false; every other boolean here defaults to true.
     */
    private static final boolean PREF_ALLOW_OVERDRAFT_DEFAULT = false;

    public static final String PREF_SHOW_UPCOMING = "PREF_SHOW_UPCOMING";
    private static final boolean PREF_SHOW_UPCOMING_DEFAULT = true;

    public static final String PREF_ALLOW_ANALYTICS = "PREF_ALLOW_ANALYTICS";
    private static final boolean PREF_ALLOW_ANALYTICS_DEFAULT = true;

    public static final String PREF_ACTIVATE_REMINDER = "PREF_ACTIVATE_REMINDER";
    private static final boolean PREF_ACTIVATE_REMINDER_DEFAULT = true;

    public static final String PREF_REMINDER_TIME = "PREF_REMINDER_TIME";
    /**
     * Kept as plain text; nothing in this class parses or checks the format, so setReminderTime
     * stores whatever string it is given.
     */
    private static final String PREF_REMINDER_TIME_DEFAULT = "20:00";

    public static boolean getShowIntro(Context context) {
        // SharedPreferences.getBoolean throws ClassCastException if this key was ever stored with
        // a non-boolean type, so each key must keep one type.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_SHOW_INTRO, PREF_SHOW_INTRO_DEFAULT);
    }

    public static void setShowIntro(Context context, boolean value) {
        // apply() returns nothing and reports no disk write failure, unlike commit(), which
        // returns whether the write succeeded.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(PREF_SHOW_INTRO, value).apply();
    }

    public static boolean getShowIntroNewGoal(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_SHOW_INTRO_NEW_GOAL, PREF_SHOW_INTRO_NEW_GOAL_DEFAULT);
    }

    public static void setShowIntroNewGoal(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(PREF_SHOW_INTRO_NEW_GOAL, value).apply();
    }

    public static boolean getShowIntroNewTask(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_SHOW_INTRO_NEW_TASK, PREF_SHOW_INTRO_NEW_TASK_DEFAULT);
    }

    public static void setShowIntroNewTask(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(PREF_SHOW_INTRO_NEW_TASK, value).apply();
    }

    public static boolean getShowIntroNewReward(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_SHOW_INTRO_NEW_REWARD, PREF_SHOW_INTRO_NEW_REWARD_DEFAULT);
    }

    public static void setShowIntroNewReward(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(PREF_SHOW_INTRO_NEW_REWARD, value).apply();
    }

    /**
     * Overdraft, upcoming, analytics and reminder activation are only read in this class; it has
     * no setter for them, so their values are written outside these methods.
     */
    public static boolean getAllowOverdraft(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_ALLOW_OVERDRAFT, PREF_ALLOW_OVERDRAFT_DEFAULT);
    }

    public static boolean getShowUpcoming(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_SHOW_UPCOMING, PREF_SHOW_UPCOMING_DEFAULT);
    }

    public static boolean getAllowAnalytics(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_ALLOW_ANALYTICS, PREF_ALLOW_ANALYTICS_DEFAULT);
    }

    public static boolean getActivateReminder(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                PREF_ACTIVATE_REMINDER, PREF_ACTIVATE_REMINDER_DEFAULT);
    }

    public static String getReminderTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                PREF_REMINDER_TIME, PREF_REMINDER_TIME_DEFAULT);
    }

    public static void setReminderTime(Context context, String value) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString(PREF_REMINDER_TIME, value).apply();
    }
}

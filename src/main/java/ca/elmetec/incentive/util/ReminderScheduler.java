package ca.elmetec.incentive.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ca.elmetec.incentive.NotificationBroadcastReceiver;

import java.util.Calendar;

public final class ReminderScheduler {

  /**
   * Schedules a repeating daily reminder notification.
   * @param context the application context
   * @param hour the hour of the day the first reminder should be sent
   * @param minute the minute of the hour the first reminder should be sent
   */
  public static void scheduleReminder(Context context, int hour, int minute) {
    timber.log.Timber.d("scheduleReminder, hour = %d, minute = %d", hour, minute);

    // Calculate the firing time of the first notification
    Calendar firstNotificationTime = Calendar.getInstance();
    firstNotificationTime.set(Calendar.HOUR_OF_DAY, hour);
    firstNotificationTime.set(Calendar.MINUTE, minute);
    // Milliseconds are left as they are, so the first alarm may fall up to a second after the set
    // minute.
    firstNotificationTime.set(Calendar.SECOND, 0);
    long firstNotificationTimeInMillis = firstNotificationTime.getTimeInMillis();
    // Example: it is 21:30 and the reminder is set for 20:00. Today's 20:00 has already passed, so
    // the first alarm is tomorrow at 20:00. An exactly equal time is not pushed forward.
    if (System.currentTimeMillis() > firstNotificationTime.getTimeInMillis()) {
      firstNotificationTimeInMillis += AlarmManager.INTERVAL_DAY;
    }

    Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
    // Request code 0 and this receiver intent are what cancelReminder must match.
    // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent, so rescheduling leaves one alarm.
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    am.setRepeating(AlarmManager.RTC_WAKEUP, firstNotificationTimeInMillis,
        AlarmManager.INTERVAL_DAY, pendingIntent);
  }

  /**
   * Cancels daily reminder notifications.
   * @param context the application context
   */
  public static void cancelReminder(Context context)
  {
    Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
    AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // This matches the scheduled alarm by the same receiver class and request code 0. Flags are
    // not part of the match.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
    manager.cancel(pendingIntent);
    pendingIntent.cancel();
  }
}

/*
 * Checks two reminder broadcasts under Robolectric. The first is the alarm broadcast, which posts
 * a notification. The second is boot completion, which schedules a repeating alarm from the stored
 * preferences. Each broadcast is followed by idling the main looper so the receiver has run before
 * the assertions.
 */
package ca.elmetec.incentive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.util.AppPreferences;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily reminder outside the screens: the alarm's notification, and rescheduling after a reboot. */
@RunWith(RobolectricTestRunner.class)
public class ReminderReceiversTest {

  private final Application app = RuntimeEnvironment.getApplication();

  private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
    // Reads the alarms recorded by Robolectric's shadow alarm manager, not real system alarms.
    return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
  }

  private void boot() {
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // Broadcasts are delivered on the main looper, so without this idle the receiver would not
    // have run yet.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theAlarmPostsTheReminderWhichOpensHome() throws PendingIntent.CanceledException {
    app.sendBroadcast(new Intent(app, NotificationBroadcastReceiver.class));
    shadowOf(Looper.getMainLooper()).idle();

    // The notification is looked up under id 0.
    Notification notification = shadowOf((NotificationManager)
        app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
    assertEquals("Don't forget to check off daily tasks!", shadowOf(notification).getContentText());
    // Firing the content intent acts as the tap, and the shadow application records the activity
    // it starts.
    notification.contentIntent.send();
    assertEquals(HomeActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aRebootReschedulesTheReminderAtTheStoredTimeOnlyWhenItIsOn() {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean(AppPreferences.PREF_ACTIVATE_REMINDER, false).apply();
    // With the reminder off, a boot must schedule nothing.
    boot();
    assertTrue(alarms().isEmpty());

    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean(AppPreferences.PREF_ACTIVATE_REMINDER, true).apply();
    AppPreferences.setReminderTime(app, "06:45");
    boot();
    // Exactly one alarm, repeating daily. Its trigger time is read back in the local time zone, so
    // hour 6 and minute 45 match the stored 06:45.
    assertEquals(1, alarms().size());
    assertEquals(AlarmManager.INTERVAL_DAY, alarms().get(0).getIntervalMs());
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(alarms().get(0).getTriggerAtMs());
    assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
    assertEquals(45, at.get(Calendar.MINUTE));
  }
}

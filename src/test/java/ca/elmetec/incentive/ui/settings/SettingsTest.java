/*
 * Tests the settings screen, a platform preference fragment inside SettingsActivity, plus the
 * drawer entry that opens it. click finds a preference by key or title in the fragment's ListView,
 * clicks it and drains the looper. assertDailyAlarmAt checks through Robolectric's alarm shadow
 * that exactly one daily RTC_WAKEUP alarm aimed at NotificationBroadcastReceiver is pending. It
 * also checks that its next trigger falls within the coming day at the given local hour and
 * minute. The tests show the reminder starting on at 20:00 and analytics starting allowed.
 */
package ca.elmetec.incentive.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.preference.Preference;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import ca.elmetec.incentive.NotificationBroadcastReceiver;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.ui.libraries.LibrariesActivity;
import ca.elmetec.incentive.util.AppPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The settings screen: the daily reminder, its time, analytics and the libraries entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  private SettingsActivity settings;
  private SettingsFragment fragment;

  @Before
  public void openSettings() {
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * Matching on the key or the title lets entries without a key, such as the libraries item, be
   * clicked too. No match throws an AssertionError, so a renamed preference fails loudly.
   */
  private void click(String titleOrKey) {
    ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      Preference preference = (Preference) list.getAdapter().getItem(i);
      if (titleOrKey.equals(preference.getKey()) || titleOrKey.equals(preference.getTitle())) {
        list.performItemClick(list.getChildAt(i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no preference " + titleOrKey);
  }

  private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
    return shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
  }

  private static void assertDailyAlarmAt(int hour, int minute) {
    assertEquals(1, alarms().size());
    ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    assertEquals(NotificationBroadcastReceiver.class.getName(),
        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    long now = System.currentTimeMillis();
    // The first trigger must be the next occurrence, within one day from now. The 1000 ms slack
    // covers time spent between scheduling and this check.
    assertTrue(alarm.getTriggerAtMs() > now - 1000 && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(alarm.getTriggerAtMs());
    assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
    assertEquals(minute, at.get(Calendar.MINUTE));
  }

  @Test
  public void theDrawerItemOpensTheSettings() {
    AppPreferences.setShowIntro(RuntimeEnvironment.getApplication(), false);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
        .performIdentifierAction(R.id.menu_settings, 0);
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void turningTheReminderOnSchedulesTheDailyAlarmAndOffCancelsIt() {
    // The first click turns the reminder off, which shows it starts on. The second click schedules
    // the 20:00 alarm again, and the third cancels it.
    click(AppPreferences.PREF_ACTIVATE_REMINDER);
    assertFalse(AppPreferences.getActivateReminder(settings));
    assertTrue(alarms().isEmpty());

    click(AppPreferences.PREF_ACTIVATE_REMINDER);
    assertDailyAlarmAt(20, 0);

    click(AppPreferences.PREF_ACTIVATE_REMINDER);
    assertTrue(alarms().isEmpty());
  }

  @Test
  public void aPickedTimeIsStoredShownAndRescheduled() {
    // The time preference opens a DialogFragment under this tag. Its TimePicker starts at the
    // stored hour, 20.
    click(AppPreferences.PREF_REMINDER_TIME);
    View picker = ((android.app.DialogFragment) settings.getFragmentManager()
        .findFragmentByTag("SublimeTimePickerDialogFragment")).getView();
    TimePicker timePicker = find(picker, TimePicker.class);
    assertEquals(20, timePicker.getHour());
    timePicker.setHour(7);
    timePicker.setMinute(5);
    List<Button> buttons = new java.util.ArrayList<>();
    collect(picker, Button.class, buttons);
    // The OK button is found by its text, matched against the platform's ok string.
    for (Button button : buttons) {
      if (button.getText().toString().equals(settings.getString(android.R.string.ok))) {
        button.performClick();
      }
    }
    shadowOf(Looper.getMainLooper()).idle();

    // The chosen time is stored and shown as zero-padded hours and minutes, so 7:05 becomes
    // "07:05". The alarm is rescheduled for that time.
    assertEquals("07:05", AppPreferences.getReminderTime(settings));
    assertEquals("07:05", fragment.findPreference(AppPreferences.PREF_REMINDER_TIME).getSummary());
    assertDailyAlarmAt(7, 5);
  }

  @Test
  public void turningAnalyticsOffOptsOutAndOnOptsBackIn() {
    // Unchecking the analytics preference sets the app-wide opt-out flag, and checking it again
    // clears that flag.
    click(AppPreferences.PREF_ALLOW_ANALYTICS);
    assertTrue(GoogleAnalytics.getInstance(settings).getAppOptOut());
    click(AppPreferences.PREF_ALLOW_ANALYTICS);
    assertFalse(GoogleAnalytics.getInstance(settings).getAppOptOut());
  }

  @Test
  public void theLibrariesEntryOpensTheCredits() throws InterruptedException {
    click(settings.getString(R.string.settings_libraries));
    assertEquals(LibrariesActivity.class.getName(),
        shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

    LibrariesActivity libraries = Robolectric.buildActivity(LibrariesActivity.class).setup().get();
    RecyclerView list = find(libraries.findViewById(android.R.id.content), RecyclerView.class);
    // Polls at most 500 times, sleeping 10 ms each time (about 5 s), until more than one item is
    // present. Draining the looper delivers the AsyncTask's posted result.
    for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 2; i++) {
      Thread.sleep(10); // the library list loads in an AsyncTask
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(list.getAdapter().getItemCount() > 1);
    List<TextView> texts = new java.util.ArrayList<>();
    collect(list, TextView.class, texts);
    assertEquals("AboutLibraries", texts.get(0).getText().toString());
  }

  private static <T extends View> T find(View view, Class<T> type) {
    List<T> found = new java.util.ArrayList<>();
    collect(view, type, found);
    return found.get(0);
  }

  /**
   * A view that matches is not searched further, so views of the same type nested inside it are
   * skipped. Matches come in depth-first order.
   */
  private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, found);
      }
    }
  }
}

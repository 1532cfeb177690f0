/*
 * Shows the settings screen from the prefs_settings resource and wires its listeners: a click
 * listener on the reminder time entry and, only between onResume and onPause, a change listener on
 * its shared preferences. applyReminder and cancelReminder are the scheduling entry points that
 * those listeners call.
 */
package ca.elmetec.incentive.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.ReminderScheduler;

public class SettingsFragment extends PreferenceFragment {

    /**
     * The listener is kept in a field because SharedPreferences holds registered listeners only
     * weakly; the same instance must be passed to both register and unregister.
     */
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PreferenceChangeListener(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.prefs_settings);

        Preference reminderTimePreference = findPreference("PREF_REMINDER_TIME");
        String reminderTime = AppPreferences.getReminderTime(getActivity());
        reminderTimePreference.setSummary(reminderTime);
        reminderTimePreference.setOnPreferenceClickListener(new ReminderTimeClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onPause() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onPause();
    }

    final void applyReminder() {
        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // The stored value must have the form H:M in 24-hour time; "20:00" is the fallback, which
        // gives hour 20 and minute 0.
        String timeStr = prefs.getString("PREF_REMINDER_TIME", "20:00");
        String[] timeArr = timeStr.split(":");
        int hour = Integer.parseInt(timeArr[0]);
        int minute = Integer.parseInt(timeArr[1]);
        ReminderScheduler.scheduleReminder(getActivity(), hour, minute);
    }

    final void cancelReminder() {
        ReminderScheduler.cancelReminder(getActivity());
    }
}

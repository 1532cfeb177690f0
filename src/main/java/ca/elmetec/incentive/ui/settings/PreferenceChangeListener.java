/*
 * Reacts to changes in three settings keys while the settings fragment has it registered. Turning
 * the reminder switch on or off schedules or cancels the reminder. A new reminder time refreshes
 * the preference summary and reschedules. The analytics switch sets the app-wide Google Analytics
 * opt-out. Both reminder branches also send an event in the Reminder category to the analytics
 * tracker. Other keys are ignored.
 */
package ca.elmetec.incentive.ui.settings;

import android.content.SharedPreferences;

import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

import com.google.android.gms.analytics.HitBuilders;

class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final SettingsFragment fragment;

    PreferenceChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key.equals("PREF_ACTIVATE_REMINDER")) {
            boolean enabled = prefs.getBoolean(key, false);
            // Create/Cancel
            if (enabled) {
                fragment.applyReminder();
            } else {
                fragment.cancelReminder();
            }

            // Track the event
            AnalyticsTracker.trackEvent(fragment.getActivity(), Screen.SETTINGS,
                    new HitBuilders.EventBuilder()
                            .setCategory("Reminder")
                            .setAction(enabled ? "Enable" : "Disable"));
        }
        else if (key.equals("PREF_REMINDER_TIME")) {
            // Set summary to be the user-description for the selected value
            fragment.findPreference(key).setSummary(prefs.getString(key, ""));

            // Recreate
            fragment.cancelReminder();
            // Cancel runs before apply, so the reminder is scheduled again with the time that
            // applyReminder reads back from the preferences.
            fragment.applyReminder();

            // Track the event
            AnalyticsTracker.trackEvent(fragment.getActivity(), Screen.SETTINGS,
                    new HitBuilders.EventBuilder()
                            .setCategory("Reminder")
                            .setAction("Create"));
        }
        else if (key.equals("PREF_ALLOW_ANALYTICS")) {
            // Disable/enable Google Analytics completely
            boolean enabled = prefs.getBoolean(key, true);
            // Opt-out is the inverse of the switch; the default of true keeps analytics on when
            // the key is absent.
            com.google.android.gms.analytics.GoogleAnalytics.getInstance(fragment.getActivity().getApplicationContext()).setAppOptOut(!enabled);
        }
    }
}

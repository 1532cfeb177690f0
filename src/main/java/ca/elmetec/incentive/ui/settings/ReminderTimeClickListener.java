/*
 * When the reminder time preference is tapped, opens the time picker dialog preloaded with the
 * stored reminder time and attaches a TimePickedCallback to receive the chosen value.
 */
package ca.elmetec.incentive.ui.settings;

import android.preference.Preference;

import ca.elmetec.incentive.util.AppPreferences;

class ReminderTimeClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;

    ReminderTimeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Show the time picker dialog
        String timeStr = AppPreferences.getReminderTime(fragment.getActivity());
        TimePickerDialogFragment pickerFrag = TimePickerDialogFragment.newInstance(timeStr);
        pickerFrag.setCallback(new TimePickedCallback(this));
        pickerFrag.show(fragment.getFragmentManager(), "SublimeTimePickerDialogFragment");
        // Returning true marks the click as handled.
        return true;
    }
}

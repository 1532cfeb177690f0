/*
 * Stores the time string reported by the picker, in "HH:mm" form such as "07:05", as the reminder
 * time through AppPreferences.
 */
package ca.elmetec.incentive.ui.settings;

import ca.elmetec.incentive.util.AppPreferences;

class TimePickedCallback implements TimeSetCallback {

    final ReminderTimeClickListener listener;

    TimePickedCallback(ReminderTimeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTimeSet(String time) {
        AppPreferences.setReminderTime(listener.fragment.getActivity(), time);
    }
}

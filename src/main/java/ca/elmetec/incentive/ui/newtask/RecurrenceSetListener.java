/*
 * Receives the chosen recurrence, keeps it on the new-task activity and shows its text. Recurrence
 * builds that text from the activity's resources.
 */
package ca.elmetec.incentive.ui.newtask;

import ca.elmetec.recurrencepicker.Recurrence;
import ca.elmetec.recurrencepicker.RecurrencePickerDialogFragment;

class RecurrenceSetListener implements RecurrencePickerDialogFragment.OnRecurrenceSetListener {
    final NewTaskActivity activity;

    RecurrenceSetListener(NewTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecurrenceSet(Recurrence recurrence) {
        activity.recurrence = recurrence;
        activity.tvFrequency.setText(recurrence.toString(activity.getResources()));
    }
}

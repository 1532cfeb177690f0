/*
 * Turns the date chosen in the picker into a LocalDate, stores it on the new-task activity and
 * shows it formatted in the due-date label.
 */
package ca.elmetec.incentive.ui.newtask;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import ca.elmetec.incentive.util.DateFormatter;

import org.threeten.bp.ZoneId;

class DueDateListener implements DateSelectionListener {
    final NewTaskActivity activity;

    DueDateListener(NewTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(SelectedDate selectedDate) {
        // The picker's first date is read as epoch milliseconds and placed in the device's default
        // zone, so the stored day matches the local calendar day that was picked.
        org.threeten.bp.LocalDate dueDate = org.threeten.bp.Instant.ofEpochMilli(selectedDate.getFirstDate().getTime().getTime())
            .atZone(ZoneId.systemDefault()).toLocalDate();
        activity.dueDate = dueDate;
        activity.tvDueDate.setText(DateFormatter.formatDate(dueDate));
    }
}

/*
 * Turns a date chosen in the picker into a LocalDate, shows it formatted, stores it on the task as
 * its due date and saves; the fragment's task must be a SimpleTask, or the cast throws
 * ClassCastException.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.newtask.DateSelectionListener;
import ca.elmetec.incentive.util.DateFormatter;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

class DueDateCallback implements DateSelectionListener {

    final TaskOverviewFragment fragment;

    DueDateCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(SelectedDate selectedDate) {
        // The picker's first date is read as epoch milliseconds in the device's default zone, so
        // the stored day is the calendar day the user saw rather than the UTC day.
        LocalDate dueDate = Instant.ofEpochMilli(selectedDate.getFirstDate().getTime().getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
        fragment.tvDueDate.setText(DateFormatter.formatDate(dueDate));
        ((SimpleTask) fragment.task).date = dueDate;
        fragment.saveTask();
    }
}

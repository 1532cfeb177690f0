/*
 * Receives the date picked in the end-date picker, turns it into a LocalDate and writes it to the
 * label and the goal before saving.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import ca.elmetec.incentive.ui.newtask.DateSelectionListener;
import ca.elmetec.incentive.util.DateFormatter;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import org.threeten.bp.ZoneId;

class EndDateSelectedListener implements DateSelectionListener {
  final GoalOverviewFragment fragment;

  EndDateSelectedListener(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(SelectedDate selectedDate) {
    // SelectedDate gives a Calendar, whose Date yields epoch milliseconds. These are read in the
    // device's default zone and the time of day is dropped. For example, a pick at local 00:00 on
    // a given day stays that same calendar day.
    org.threeten.bp.LocalDate date = org.threeten.bp.Instant.ofEpochMilli(selectedDate.getFirstDate().getTime().getTime())
        .atZone(ZoneId.systemDefault())
        .toLocalDate();
    fragment.tvEndDate.setText(DateFormatter.formatDate(date));
    fragment.goal.endDate = date;
    // The label is updated before the save is started, so the UI does not wait on the repository.
    fragment.saveGoal();
  }
}

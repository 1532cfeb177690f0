package ca.elmetec.incentive.ui.newgoal;

import ca.elmetec.incentive.ui.newtask.DateSelectionListener;
import ca.elmetec.incentive.util.DateFormatter;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

class DatePickedCallback implements DateSelectionListener {
  final NewGoalActivity activity;

  DatePickedCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  /**
   * Only the first date of the selection counts. Its epoch milliseconds become the LocalDate kept in
   * endDate, and the label is refreshed from that same value.
   */
  @Override public void onDateSelected(SelectedDate selectedDate) {
    LocalDate endDate = Instant.ofEpochMilli(selectedDate.getFirstDate()
        .getTime()
        .getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    activity.endDate = endDate;
    activity.tvEndDate.setText(DateFormatter.formatDate(endDate));
  }
}

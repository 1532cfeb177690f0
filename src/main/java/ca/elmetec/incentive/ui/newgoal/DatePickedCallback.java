package ca.elmetec.incentive.ui.newgoal;

import ca.elmetec.incentive.ui.newtask.DateSelectionListener;
import ca.elmetec.incentive.util.DateFormatter;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import e.a.a.ad;
import e.a.a.g_2;
import e.a.a.j;

class DatePickedCallback implements DateSelectionListener {
  final NewGoalActivity activity;

  DatePickedCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  /**
   * Only the first date of the selection counts. Its epoch milliseconds become the j value kept in
   * endDate, and the label is refreshed from that same value.
   */
  @Override public void onDateSelected(SelectedDate selectedDate) {
    j endDate = g_2.b(selectedDate.getFirstDate()
        .getTime()
        .getTime()).a(ad.a()).e();
    activity.endDate = endDate;
    activity.tvEndDate.setText(DateFormatter.formatDate(endDate));
  }
}

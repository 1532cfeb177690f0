package ca.elmetec.incentive.ui.goaldetail.overview;

import ca.elmetec.incentive.ui.newtask.DateSelectionListener;
import ca.elmetec.incentive.util.DateFormatter;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

import e.a.a.ad;

class EndDateSelectedListener implements DateSelectionListener {
  final GoalOverviewFragment fragment;

  EndDateSelectedListener(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(SelectedDate selectedDate) {
    // Only the first date of the selection is used, read as epoch milliseconds.
    e.a.a.j date = e.a.a.g_2.b(selectedDate.getFirstDate().getTime().getTime())
        .a(ad.a())
        .e();
    // The view, the goal and storage all get the same converted date.
    fragment.tvEndDate.setText(DateFormatter.formatDate(date));
    fragment.goal.endDate = date;
    fragment.saveGoal();
  }
}

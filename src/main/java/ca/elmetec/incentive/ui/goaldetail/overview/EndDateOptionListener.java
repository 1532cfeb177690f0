package ca.elmetec.incentive.ui.goaldetail.overview;

import android.view.View;

import ca.elmetec.incentive.util.DateFormatter;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.q;

class EndDateOptionListener implements q {
  final GoalOverviewFragment fragment;

  EndDateOptionListener(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(h dialog, View itemView, int which, CharSequence text) {
    // which is the row index in R.array.date_options. 0 stores e.a.a.j.b directly, 1 opens the
    // picker, and any other index does nothing.
    switch (which) {
      case 0:
        fragment.goal.endDate = e.a.a.j.b;
        fragment.tvEndDate.setText(DateFormatter.formatDate(fragment.goal.endDate));
        fragment.saveGoal();
        break;
      case 1:
        // datePickerDialog was set in onEndDateViewClick before this dialog could be shown.
        fragment.datePickerDialog.show(fragment.getChildFragmentManager(), "SublimeDatePickerDialogFragment");
        break;
    }
  }
}

package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

import ca.elmetec.incentive.util.DateFormatter;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.q;

import e.a.a.j;

class EndDateOptionCallback implements q {
  final NewGoalActivity activity;

  EndDateOptionCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  /**
   * Positions follow R.array.date_options: 0 resets endDate to the default j.b, 1 opens the date
   * picker, and any other position does nothing.
   */
  @Override public void a(h dialog, View itemView, int position, CharSequence text) {
    switch (position) {
      case 0:
        activity.endDate = j.b;
        activity.tvEndDate.setText(DateFormatter.formatDate(activity.endDate));
        break;
      case 1:
        // datePickerFragment is non-null here because onEndDateViewClick creates it before this
        // dialog first appears.
        activity.datePickerFragment.show(activity.f(), "SublimeDatePickerDialogFragment");
        break;
    }
  }
}

/*
 * Handles the choice made in the end-date options list. One choice fixes the date directly and
 * saves it. The other hands off to the date picker, whose result comes back through
 * EndDateSelectedListener.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import android.view.View;

import ca.elmetec.incentive.util.DateFormatter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.ListCallback;

class EndDateOptionListener implements ListCallback {
  final GoalOverviewFragment fragment;

  EndDateOptionListener(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
    // which is the row index in R.array.date_options. 0 stores LocalDate.MAX directly, 1 opens the
    // picker, and any other index does nothing.
    switch (which) {
      case 0:
        // LocalDate.MAX is stored as the end date, and the label shows whatever DateFormatter
        // makes of it.
        fragment.goal.endDate = org.threeten.bp.LocalDate.MAX;
        fragment.tvEndDate.setText(DateFormatter.formatDate(fragment.goal.endDate));
        fragment.saveGoal();
        break;
      case 1:
        // datePickerDialog is never null here, because onEndDateViewClick builds it before it
        // shows this options dialog. Nothing is saved at this point; saving happens when the
        // picker reports a date.
        fragment.datePickerDialog.show(fragment.getChildFragmentManager(), "SublimeDatePickerDialogFragment");
        break;
    }
  }
}

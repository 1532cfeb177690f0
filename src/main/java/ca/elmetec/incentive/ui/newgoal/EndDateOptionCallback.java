/*
 * Handles a choice in the end date option list by updating the activity's endDate and its label,
 * or by handing off to the date picker.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

import ca.elmetec.incentive.util.DateFormatter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.ListCallback;

import org.threeten.bp.LocalDate;

class EndDateOptionCallback implements ListCallback {
  final NewGoalActivity activity;

  EndDateOptionCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  /**
   * Positions follow R.array.date_options: 0 resets endDate to the default LocalDate.MAX, 1 opens the date
   * picker, and any other position does nothing.
   */
  @Override public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
    switch (position) {
      case 0:
        activity.endDate = LocalDate.MAX;
        activity.tvEndDate.setText(DateFormatter.formatDate(activity.endDate));
        break;
      case 1:
        // datePickerFragment is not null here, because onEndDateViewClick creates it before it
        // builds and shows this list. The picked date comes back through DatePickedCallback.
        activity.datePickerFragment.show(activity.getSupportFragmentManager(), "SublimeDatePickerDialogFragment");
        break;
    }
  }
}

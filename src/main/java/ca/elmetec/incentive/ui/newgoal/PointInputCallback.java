/*
 * Copies the point dialog's input straight into the point label, which onFabClick later parses
 * with Integer.parseInt.
 */
package ca.elmetec.incentive.ui.newgoal;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

class PointInputCallback implements InputCallback {
  final NewGoalActivity activity;

  PointInputCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  @Override public void onInput(MaterialDialog dialog, CharSequence input) {
    activity.tvPoint.setText(input);
  }
}

/*
 * Writes the number entered in the points dialog to the label and the goal, then saves it.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

class PointInputCallback implements InputCallback {
  final GoalOverviewFragment fragment;

  PointInputCallback(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    fragment.tvPoint.setText(input);
    // The dialog limits input to 1 to 9 digits with empty input refused, so for example "250"
    // parses to 250.
    fragment.goal.points = Integer.parseInt(input.toString());
    fragment.saveGoal();
  }
}

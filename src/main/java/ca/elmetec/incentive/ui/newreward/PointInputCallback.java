/*
 * Writes the number entered in the point dialog straight into tvPoint, where onFabClick later
 * parses it as the reward's points.
 */
package ca.elmetec.incentive.ui.newreward;

import com.afollestad.materialdialogs.MaterialDialog;

class PointInputCallback implements MaterialDialog.InputCallback {
  final NewRewardActivity activity;

  PointInputCallback(NewRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    activity.tvPoint.setText(input);
  }
}

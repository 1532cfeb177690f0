/*
 * Handles the OK button of the new-reward intro dialog by clearing the show-intro preference, the
 * same flag that showIntroDialog checks before it shows the dialog.
 */
package ca.elmetec.incentive.ui.newreward;

import ca.elmetec.incentive.util.AppPreferences;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class IntroDismissCallback implements MaterialDialog.SingleButtonCallback {
  final NewRewardActivity activity;

  IntroDismissCallback(NewRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    AppPreferences.setShowIntroNewReward(activity, false);
  }
}

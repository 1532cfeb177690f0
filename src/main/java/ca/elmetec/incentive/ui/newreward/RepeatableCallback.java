/*
 * Records the answer from the repeatable dialog as yes or no text in tvRepeatable, which
 * onFabClick compares with the yes string.
 */
package ca.elmetec.incentive.ui.newreward;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RepeatableCallback implements MaterialDialog.SingleButtonCallback {
  final NewRewardActivity activity;

  RepeatableCallback(NewRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    // Only POSITIVE gives yes; NEGATIVE, NEUTRAL or any other action gives no.
    switch (which) {
      case POSITIVE:
        activity.tvRepeatable.setText(R.string.yes);
        break;
      default:
        activity.tvRepeatable.setText(R.string.no);
        break;
    }
  }
}

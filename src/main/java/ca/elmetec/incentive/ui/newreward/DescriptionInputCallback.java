/*
 * Copies the text typed in the description dialog into the activity's tvDescription, and writes
 * the description_empty placeholder instead when the input is empty.
 */
package ca.elmetec.incentive.ui.newreward;

import android.text.TextUtils;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.MaterialDialog;

class DescriptionInputCallback implements MaterialDialog.InputCallback {
  final NewRewardActivity activity;

  DescriptionInputCallback(NewRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    // The dialog accepts empty input, so this branch is reachable; onFabClick later treats the
    // placeholder text as no description.
    if (!TextUtils.isEmpty(input)) {
      activity.tvDescription.setText(input);
    } else {
      activity.tvDescription.setText(activity.getString(R.string.description_empty));
    }
  }
}

/*
 * Receives the text entered in the description dialog and writes it to the activity's description
 * label.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.text.TextUtils;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

class DescriptionInputCallback implements InputCallback {
  final NewGoalActivity activity;

  DescriptionInputCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  @Override public void onInput(MaterialDialog dialog, CharSequence input) {
    // The dialog allows empty input, so blank text shows the placeholder string, which onFabClick
    // later treats as no description.
    if (!TextUtils.isEmpty(input)) {
      activity.tvDescription.setText(input);
    } else {
      activity.tvDescription.setText(activity.getString(R.string.description_empty));
    }
  }
}

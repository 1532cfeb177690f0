package ca.elmetec.incentive.ui.newgoal;

import android.text.TextUtils;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.p;

class DescriptionInputCallback implements p {
  final NewGoalActivity activity;

  DescriptionInputCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  @Override public void a(h dialog, CharSequence input) {
    // Empty input shows the description_empty placeholder, which onFabClick treats as no
    // description; both places must use the same string.
    if (!TextUtils.isEmpty(input)) {
      activity.tvDescription.setText(input);
    } else {
      activity.tvDescription.setText(activity.getString(R.string.description_empty));
    }
  }
}

package ca.elmetec.incentive.ui.newgoal;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.p;

class PointInputCallback implements p {
  final NewGoalActivity activity;

  PointInputCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  @Override public void a(h dialog, CharSequence input) {
    // The text is copied verbatim; onFabClick later parses it as an int.
    activity.tvPoint.setText(input);
  }
}

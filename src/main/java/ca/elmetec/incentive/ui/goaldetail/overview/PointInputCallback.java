package ca.elmetec.incentive.ui.goaldetail.overview;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.p;

class PointInputCallback implements p {
  final GoalOverviewFragment fragment;

  PointInputCallback(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(h dialog, CharSequence input) {
    fragment.tvPoint.setText(input);
    // Input must parse as an int. Otherwise parseInt throws, and goal is neither changed nor
    // saved.
    fragment.goal.points = Integer.parseInt(input.toString());
    fragment.saveGoal();
  }
}

package ca.elmetec.incentive.ui.goaldetail.overview;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.p;

class TitleInputCallback implements p {
  final GoalOverviewFragment fragment;

  TitleInputCallback(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(h dialog, CharSequence input) {
    // Updates the view and the goal, then saves. Assumes the goal has already been loaded.
    fragment.tvTitle.setText(input);
    fragment.goal.title = input.toString();
    fragment.saveGoal();
  }
}

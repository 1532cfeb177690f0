package ca.elmetec.incentive.ui.newgoal;

import android.content.Intent;
import android.support.v4.app.bg;

class GoalCreatedCallback implements f.c.b_2<Integer> {
  final NewGoalActivity activity;

  GoalCreatedCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  /**
   * The new goal id is not used. When this screen is the task root, the intent from bg.a is
   * started before finishing, so the task is not left empty.
   */
  @Override public void a(Integer goalId) {
    if (activity.isTaskRoot()) {
      Intent upIntent = bg.a(activity);
      activity.startActivity(upIntent);
    }
    activity.finish();
  }
}

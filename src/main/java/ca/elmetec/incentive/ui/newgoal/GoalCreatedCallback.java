package ca.elmetec.incentive.ui.newgoal;

import android.content.Intent;
import android.support.v4.app.NavUtils;

class GoalCreatedCallback implements rx.functions.Action1<Integer> {
  final NewGoalActivity activity;

  GoalCreatedCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  /**
   * The new goal id is not used. When this screen is the task root, the parent activity intent is
   * started before finishing, so the task is not left empty.
   */
  @Override public void call(Integer goalId) {
    if (activity.isTaskRoot()) {
      Intent upIntent = NavUtils.getParentActivityIntent(activity);
      activity.startActivity(upIntent);
    }
    activity.finish();
  }
}

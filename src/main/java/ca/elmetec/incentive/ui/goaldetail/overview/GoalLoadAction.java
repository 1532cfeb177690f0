/*
 * Receives the goal loaded in onResume, stores it on the fragment and redraws the views from it.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import ca.elmetec.incentive.model.Goal;

class GoalLoadAction implements rx.functions.Action1<Goal> {
  final GoalOverviewFragment fragment;

  GoalLoadAction(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Goal goal) {
    fragment.goal = goal;
    fragment.bindGoal();
  }
}

/*
 * Forwards clicks on the point container, wired by NewGoalActivity$$ViewBinder, to
 * NewGoalActivity.onPointViewClick; butterknife's debouncing drops rapid repeat clicks.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

class PointClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NewGoalActivity$$ViewBinder binder;
  final NewGoalActivity activity;

  PointClickListener(NewGoalActivity$$ViewBinder binder, NewGoalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onPointViewClick();
  }
}

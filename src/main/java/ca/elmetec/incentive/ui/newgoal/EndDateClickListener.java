/*
 * Forwards clicks on the end date container, wired by NewGoalActivity$$ViewBinder, to
 * NewGoalActivity.onEndDateViewClick; butterknife's debouncing drops rapid repeat clicks.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

class EndDateClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NewGoalActivity$$ViewBinder binder;
  final NewGoalActivity activity;

  EndDateClickListener(NewGoalActivity$$ViewBinder binder, NewGoalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onEndDateViewClick();
  }
}

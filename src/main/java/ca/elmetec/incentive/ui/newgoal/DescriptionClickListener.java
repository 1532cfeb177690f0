/*
 * Forwards clicks on the description container, wired by NewGoalActivity$$ViewBinder, to
 * NewGoalActivity.onDescriptionContainerClick; butterknife's debouncing drops rapid repeat clicks.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

class DescriptionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NewGoalActivity$$ViewBinder binder;
  final NewGoalActivity activity;

  DescriptionClickListener(NewGoalActivity$$ViewBinder binder, NewGoalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDescriptionContainerClick();
  }
}

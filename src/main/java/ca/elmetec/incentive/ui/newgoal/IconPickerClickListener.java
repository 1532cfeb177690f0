/*
 * Forwards clicks on the icon container, wired by NewGoalActivity$$ViewBinder, to
 * NewGoalActivity.onIconPickerClick; butterknife's debouncing drops rapid repeat clicks.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

class IconPickerClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NewGoalActivity$$ViewBinder binder;
  final NewGoalActivity activity;

  IconPickerClickListener(NewGoalActivity$$ViewBinder binder, NewGoalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onIconPickerClick();
  }
}

/*
 * Routes taps on the new-goal button to HomeActivity.onFabGoalClick; the debouncing base class
 * ignores a second tap that arrives before the first is handled.
 */
package ca.elmetec.incentive.ui.home;

import android.view.View;

class GoalFabClickListener extends butterknife.internal.DebouncingOnClickListener {
  final HomeActivity$$ViewBinder binder;

  final HomeActivity activity;

  GoalFabClickListener(HomeActivity$$ViewBinder binder, HomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onFabGoalClick();
  }
}

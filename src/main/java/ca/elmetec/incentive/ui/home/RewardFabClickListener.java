/*
 * Routes taps on the new-reward button to HomeActivity.onFabRewardClick; the debouncing base class
 * ignores a second tap that arrives before the first is handled.
 */
package ca.elmetec.incentive.ui.home;

import android.view.View;

class RewardFabClickListener extends butterknife.internal.DebouncingOnClickListener {
  final HomeActivity$$ViewBinder binder;

  final HomeActivity activity;

  RewardFabClickListener(HomeActivity$$ViewBinder binder, HomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onFabRewardClick();
  }
}

/*
 * Forwards debounced clicks on the point row to NewRewardActivity.onPointViewClick, which opens
 * the numeric point dialog and reuses it on later taps.
 */
package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PointClickListener extends DebouncingOnClickListener {
  final NewRewardActivity$$ViewBinder binder;
  final NewRewardActivity activity;

  PointClickListener(NewRewardActivity$$ViewBinder binder, NewRewardActivity target) {
    super();
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onPointViewClick();
  }
}

/*
 * Forwards debounced clicks on the repeatable row to NewRewardActivity.onRepeatableViewClick,
 * which opens the yes/no dialog and reuses it on later taps.
 */
package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepeatableClickListener extends DebouncingOnClickListener {
  final NewRewardActivity$$ViewBinder binder;
  final NewRewardActivity activity;

  RepeatableClickListener(NewRewardActivity$$ViewBinder binder, NewRewardActivity target) {
    super();
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onRepeatableViewClick();
  }
}

/*
 * Forwards debounced clicks on the create button to NewRewardActivity.onFabClick, passing the
 * clicked view so the activity can anchor its snackbar on it and read its context.
 */
package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabClickListener extends DebouncingOnClickListener {
  final NewRewardActivity$$ViewBinder binder;
  final NewRewardActivity activity;

  FabClickListener(NewRewardActivity$$ViewBinder binder, NewRewardActivity target) {
    super();
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onFabClick(view);
  }
}

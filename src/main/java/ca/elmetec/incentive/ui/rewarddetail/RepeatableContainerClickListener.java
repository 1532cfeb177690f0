/*
 * Attached by RewardDetailActivity$$ViewBinder to the repeatable row. A debounced click calls the
 * activity's onRepeatableViewClick, which opens the Yes/No repeatable dialog.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

class RepeatableContainerClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RewardDetailActivity$$ViewBinder binder;

  final RewardDetailActivity activity;


  RepeatableContainerClickListener(RewardDetailActivity$$ViewBinder binder, RewardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onRepeatableViewClick();
  }
}

/*
 * Attached by RewardDetailActivity$$ViewBinder to the points row. A debounced click calls the
 * activity's onPointViewClick, which opens the numeric points dialog.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

class PointContainerClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RewardDetailActivity$$ViewBinder binder;

  final RewardDetailActivity activity;

  PointContainerClickListener(RewardDetailActivity$$ViewBinder binder, RewardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onPointViewClick();
  }
}

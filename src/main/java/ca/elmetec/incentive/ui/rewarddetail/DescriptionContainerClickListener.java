/*
 * Attached by RewardDetailActivity$$ViewBinder to the description row. A debounced click calls the
 * activity's onDescriptionContainerClick, which builds or reuses the description dialog.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

class DescriptionContainerClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RewardDetailActivity$$ViewBinder binder;

final  RewardDetailActivity activity;

  DescriptionContainerClickListener(RewardDetailActivity$$ViewBinder binder, RewardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDescriptionContainerClick();
  }
}

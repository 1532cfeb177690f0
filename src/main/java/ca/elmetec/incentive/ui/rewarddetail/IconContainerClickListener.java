/*
 * Attached by RewardDetailActivity$$ViewBinder to the icon row. A debounced click calls the
 * activity's onIconPickerClick, which shows the colour and icon picker.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

class IconContainerClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RewardDetailActivity$$ViewBinder binder;

  final RewardDetailActivity activity;

  IconContainerClickListener(RewardDetailActivity$$ViewBinder binder, RewardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onIconPickerClick();
  }
}

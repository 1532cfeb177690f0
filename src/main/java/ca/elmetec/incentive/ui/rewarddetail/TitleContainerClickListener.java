/*
 * Attached by RewardDetailActivity$$ViewBinder to the title row. A debounced click calls the
 * activity's onTitleContainerClick, which builds or reuses the title dialog.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

class TitleContainerClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RewardDetailActivity$$ViewBinder binder;
final  RewardDetailActivity activity;

  TitleContainerClickListener(RewardDetailActivity$$ViewBinder binder, RewardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onTitleContainerClick();
  }
}

/*
 * Forwards debounced clicks on the icon row to NewRewardActivity.onIconPickerClick, which opens
 * the color-icon picker dialog and reuses it on later taps.
 */
package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconPickerClickListener extends DebouncingOnClickListener {
  final NewRewardActivity$$ViewBinder binder;
  final NewRewardActivity activity;

  IconPickerClickListener(NewRewardActivity$$ViewBinder binder, NewRewardActivity target) {
    super();
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onIconPickerClick();
  }
}

/*
 * Forwards taps on the description row to NewTaskActivity.onDescriptionContainerClick, which opens
 * the description input dialog; ButterKnife's debouncing base class drops rapid repeat taps.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DescriptionClickListener extends DebouncingOnClickListener {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  DescriptionClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onDescriptionContainerClick();
  }
}

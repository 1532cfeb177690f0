/*
 * Forwards taps on the icon row to NewTaskActivity.onIconPickerClick, which opens a new icon
 * picker tinted with the current icon colour; rapid repeat taps are debounced.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconPickerClickListener extends DebouncingOnClickListener {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  IconPickerClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onIconPickerClick();
  }
}

/*
 * Forwards taps on the points row to NewTaskActivity.onPointViewClick, which shows the stored
 * points dialog; rapid repeat taps are debounced.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PointClickListener extends DebouncingOnClickListener {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  PointClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPointViewClick();
  }
}

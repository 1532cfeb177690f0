/*
 * Forwards taps on the due-date row to NewTaskActivity.onDueDateViewClick, which shows the date
 * picker; ButterKnife's debouncing base class drops rapid repeat taps.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DueDateClickListener extends DebouncingOnClickListener {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  DueDateClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onDueDateViewClick();
  }
}

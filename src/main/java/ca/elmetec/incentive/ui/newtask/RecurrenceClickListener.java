/*
 * Forwards taps on the recurrence row, visible only for the daily type, to
 * NewTaskActivity.onRecurrenceViewClick, which shows the stored recurrence picker; rapid repeat
 * taps are debounced.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecurrenceClickListener extends DebouncingOnClickListener {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  RecurrenceClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRecurrenceViewClick();
  }
}

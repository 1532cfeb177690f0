/*
 * Forwards taps on the task type row to NewTaskActivity.onTaskTypeViewClick, which shows the
 * stored type list; rapid repeat taps are debounced.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskTypeClickListener extends DebouncingOnClickListener {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  TaskTypeClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onTaskTypeViewClick();
  }
}

/*
 * Forwards taps on the goal row to NewTaskActivity.onGoalContainerClick, which loads goals on
 * first use and reshows the stored dialog afterwards; rapid repeats are debounced.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoalClickListener extends DebouncingOnClickListener {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  GoalClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onGoalContainerClick();
  }
}

package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.a.a_2;

/**
 * Sends clicks on the type container to onTaskTypeViewClick on the bound activity.
 */
class TaskTypeClickListener extends a_2 {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  TaskTypeClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onTaskTypeViewClick();
  }
}

package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.a.a_2;

/**
 * Sends clicks on the point container to onPointViewClick on the bound activity.
 */
class PointClickListener extends a_2 {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  PointClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onPointViewClick();
  }
}

package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.a.a_2;

/**
 * Sends clicks on the create button to onFabClick, passing along the clicked view.
 */
class FabClickListener extends a_2 {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  FabClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onFabClick(view);
  }
}

/*
 * Forwards debounced clicks on the create button to NewGoalActivity.onFabClick, passing the
 * clicked view along so it can anchor a snackbar.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

class FabClickListener extends butterknife.internal.DebouncingOnClickListener {
  final NewGoalActivity$$ViewBinder binder;
  final NewGoalActivity activity;

  FabClickListener(NewGoalActivity$$ViewBinder binder, NewGoalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onFabClick(view);
  }
}

package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.a.a_2;

/**
 * Sends clicks on the icon container to onIconPickerClick on the bound activity.
 */
class IconPickerClickListener extends a_2 {
  final NewTaskActivity$$ViewBinder binder;

  final NewTaskActivity activity;

  IconPickerClickListener(NewTaskActivity$$ViewBinder binder, NewTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onIconPickerClick();
  }
}

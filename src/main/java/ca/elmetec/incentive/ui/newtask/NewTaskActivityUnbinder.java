package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the bound activity and every view that the binder gave a click listener.
 */
public class NewTaskActivityUnbinder<T extends NewTaskActivity> implements Unbinder {
  private T target;

  View dueDateView;

  View recurrenceView;

  View limitView;

  View descriptionView;

  View goalView;

  View iconView;

  View typeView;

  View pointView;

  View fabView;

  protected NewTaskActivityUnbinder(T target) {
    this.target = target;
  }

}

/*
 * Releases what the ViewBinder attached: unbind nulls the activity's bound view fields, detaches
 * the click listeners from the nine stored views, and drops its own references, including the
 * activity.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.Unbinder;

public class NewTaskActivityUnbinder<T extends NewTaskActivity> implements Unbinder {
  private T target;

  /**
   * All nine views are assigned by the binder during bind, one per clickable row.
   */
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

  @Override
  public void unbind() {
    target.toolbar = null;
    target.dueDateContainer = null;
    target.recurrenceContainer = null;
    target.limitContainer = null;
    target.etTitle = null;
    target.tvDescription = null;
    target.tvGoal = null;
    target.ivIconPicker = null;
    target.tvIcon = null;
    target.tvTaskType = null;
    target.tvDueDate = null;
    target.tvFrequency = null;
    target.tvLimit = null;
    target.tvPoint = null;
    // Removing the listeners means the views no longer reach the activity through them.
    for (View view : new View[] {dueDateView, recurrenceView, limitView, descriptionView, goalView, iconView, typeView, pointView, fabView}) {
      view.setOnClickListener(null);
    }
    dueDateView = recurrenceView = limitView = descriptionView = goalView = iconView = typeView = pointView = fabView = null;
    target = null;
  }

}

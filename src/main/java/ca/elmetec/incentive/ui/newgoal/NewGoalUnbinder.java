/*
 * Undoes NewGoalActivity$$ViewBinder.bind: unbind clears the activity's bound view fields,
 * detaches each container's click listener and drops its own references.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

import butterknife.Unbinder;

public class NewGoalUnbinder<T extends NewGoalActivity> implements Unbinder {
  private T target;
  View descriptionContainer;
  View iconContainer;
  View endDateContainer;
  View pointContainer;
  View fabCreate;

  protected NewGoalUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    target.toolbar = null;
    target.etTitle = null;
    target.tvDescription = null;
    target.ivIconPicker = null;
    target.tvIcon = null;
    target.tvEndDate = null;
    target.tvPoint = null;
    // Every container must have been set by bind. A second unbind call would find them null and
    // throw NullPointerException.
    descriptionContainer.setOnClickListener(null);
    descriptionContainer = null;
    iconContainer.setOnClickListener(null);
    iconContainer = null;
    endDateContainer.setOnClickListener(null);
    endDateContainer = null;
    pointContainer.setOnClickListener(null);
    pointContainer = null;
    fabCreate.setOnClickListener(null);
    fabCreate = null;
    target = null;
  }
}

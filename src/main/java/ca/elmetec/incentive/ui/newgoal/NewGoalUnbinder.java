package ca.elmetec.incentive.ui.newgoal;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the bound activity and the five views that were given click listeners during binding.
 */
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
}

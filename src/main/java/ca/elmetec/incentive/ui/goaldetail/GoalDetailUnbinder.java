/*
 * Undoes the view binding by nulling the activity's five bound view fields, then drops its own
 * reference to the activity.
 */
package ca.elmetec.incentive.ui.goaldetail;

import butterknife.Unbinder;

public class GoalDetailUnbinder<T extends GoalDetailActivity> implements Unbinder {
  private T target;

  protected GoalDetailUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    target.toolbar = null;
    target.actionMenuView = null;
    target.tvTotalPoints = null;
    target.tabLayout = null;
    target.viewPager = null;
    target = null;
  }
}

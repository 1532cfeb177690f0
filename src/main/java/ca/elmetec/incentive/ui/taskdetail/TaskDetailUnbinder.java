/*
 * Clears the five view fields set by the view binder, then drops its own reference to the
 * activity.
 */
package ca.elmetec.incentive.ui.taskdetail;

import butterknife.Unbinder;

public class TaskDetailUnbinder<T extends TaskDetailActivity> implements Unbinder {
  private T target;

  protected TaskDetailUnbinder(T target) {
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

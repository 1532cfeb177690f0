/*
 * Undoes the fragment's view binding by nulling its two bound view fields and then this object's
 * reference to the fragment.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import butterknife.Unbinder;

public class GoalTaskListFragmentUnbinder<T extends GoalTaskListFragment> implements Unbinder {
  private T target;

  protected GoalTaskListFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    target.llEmptyView = null;
    target.rvTaskList = null;
    target = null;
  }
}

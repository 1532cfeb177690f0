/*
 * Nulls the seven view fields that the view binder set on the fragment, then drops its fragment
 * reference, after which target is null, so unbind must not be called again.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import butterknife.Unbinder;

public class GoalStatisticsUnbinder<T extends GoalStatisticsFragment> implements Unbinder {
  private T target;

  protected GoalStatisticsUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    target.spinnerRange = null;
    target.tvTotalEarnedPoints = null;
    target.tvTotalCompletedTasks = null;
    target.tvAverageEarnedPoints = null;
    target.tvAverageCompletedTasks = null;
    target.lcEarnedPerDay = null;
    target.lcCompletedPerDay = null;
    target = null;
  }
}

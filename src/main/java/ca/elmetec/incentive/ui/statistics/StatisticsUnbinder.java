/*
 * Clears the seven view fields that StatisticsFragment$$ViewBinder set on the fragment, then drops
 * its own reference to the fragment.
 */
package ca.elmetec.incentive.ui.statistics;

import butterknife.Unbinder;

public class StatisticsUnbinder<T extends StatisticsFragment> implements Unbinder {
  private T target;

  protected StatisticsUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A second call to unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

package ca.elmetec.incentive.ui.statistics;

import butterknife.Unbinder;

/**
 * Keeps a reference to the fragment that was bound.
 */
public class StatisticsUnbinder<T extends StatisticsFragment> implements Unbinder {
  private T target;

  protected StatisticsUnbinder(T target) {
    this.target = target;
  }
}

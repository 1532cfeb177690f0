/*
 * Connects StatisticsFragment's seven view fields to the views with matching ids in the given
 * source, then returns a StatisticsUnbinder that clears those fields later. Each view is looked up
 * as required and cast to the field's type. The quoted field name is used only in the error
 * message when a view is missing or has the wrong type.
 */
package ca.elmetec.incentive.ui.statistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ca.elmetec.incentive.R;

public class StatisticsFragment$$ViewBinder<T extends StatisticsFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created from the same target before any lookup, so unbind clears exactly the
    // fields that are set below.
    StatisticsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fields are assigned in order, so if a lookup throws, the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.spinner_range, "field 'spinnerRange'");
    target.spinnerRange = finder.castView(view, R.id.spinner_range, "field 'spinnerRange'");
    view = finder.findRequiredView(source, R.id.tv_total_earned_points, "field 'tvTotalEarnedPoints'");
    target.tvTotalEarnedPoints = finder.castView(view, R.id.tv_total_earned_points, "field 'tvTotalEarnedPoints'");
    view = finder.findRequiredView(source, R.id.tv_total_completed_tasks, "field 'tvTotalCompletedTasks'");
    target.tvTotalCompletedTasks = finder.castView(view, R.id.tv_total_completed_tasks, "field 'tvTotalCompletedTasks'");
    view = finder.findRequiredView(source, R.id.tv_average_earned_points, "field 'tvAverageEarnedPoints'");
    target.tvAverageEarnedPoints = finder.castView(view, R.id.tv_average_earned_points, "field 'tvAverageEarnedPoints'");
    view = finder.findRequiredView(source, R.id.tv_average_completed_tasks, "field 'tvAverageCompletedTasks'");
    target.tvAverageCompletedTasks = finder.castView(view, R.id.tv_average_completed_tasks, "field 'tvAverageCompletedTasks'");
    view = finder.findRequiredView(source, R.id.lc_earned_per_day, "field 'lcEarnedPerDay'");
    target.lcEarnedPerDay = finder.castView(view, R.id.lc_earned_per_day, "field 'lcEarnedPerDay'");
    view = finder.findRequiredView(source, R.id.lc_completed_per_day, "field 'lcCompletedPerDay'");
    target.lcCompletedPerDay = finder.castView(view, R.id.lc_completed_per_day, "field 'lcCompletedPerDay'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return a different StatisticsUnbinder.
   */
  protected StatisticsUnbinder<T> createUnbinder(T target) {
    return new StatisticsUnbinder<>(target);
  }
}

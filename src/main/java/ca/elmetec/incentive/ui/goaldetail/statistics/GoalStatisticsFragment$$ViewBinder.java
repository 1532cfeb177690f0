/*
 * Looks up each statistics view by id in the inflated layout, casts it to its field's type and
 * stores it on the fragment, then returns an unbinder that later clears the same seven fields. The
 * lookups are required ones, so a missing id or a view of the wrong type makes the finder report
 * an error naming the field at bind time instead of leaving a null field.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import ca.elmetec.incentive.R;

import com.github.mikephil.charting.charts.LineChart;

public class GoalStatisticsFragment$$ViewBinder<T extends GoalStatisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created before any field is set and returned after all seven are, so
    // unbinding nulls exactly the fields set here.
    GoalStatisticsUnbinder<T> unbinder = createUnbinder(target);
    target.spinnerRange = finder.<Spinner>castView(finder.<View>findRequiredView(source, R.id.spinner_range, "field 'spinnerRange'"), R.id.spinner_range, "field 'spinnerRange'");
    target.tvTotalEarnedPoints = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_total_earned_points, "field 'tvTotalEarnedPoints'"), R.id.tv_total_earned_points, "field 'tvTotalEarnedPoints'");
    target.tvTotalCompletedTasks = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_total_completed_tasks, "field 'tvTotalCompletedTasks'"), R.id.tv_total_completed_tasks, "field 'tvTotalCompletedTasks'");
    target.tvAverageEarnedPoints = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_average_earned_points, "field 'tvAverageEarnedPoints'"), R.id.tv_average_earned_points, "field 'tvAverageEarnedPoints'");
    target.tvAverageCompletedTasks = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_average_completed_tasks, "field 'tvAverageCompletedTasks'"), R.id.tv_average_completed_tasks, "field 'tvAverageCompletedTasks'");
    target.lcEarnedPerDay = finder.<LineChart>castView(finder.<View>findRequiredView(source, R.id.lc_earned_per_day, "field 'lcEarnedPerDay'"), R.id.lc_earned_per_day, "field 'lcEarnedPerDay'");
    target.lcCompletedPerDay = finder.<LineChart>castView(finder.<View>findRequiredView(source, R.id.lc_completed_per_day, "field 'lcCompletedPerDay'"), R.id.lc_completed_per_day, "field 'lcCompletedPerDay'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply a different unbinder for the same target.
   */
  protected GoalStatisticsUnbinder<T> createUnbinder(T target) {
    return new GoalStatisticsUnbinder<T>(target);
  }
}

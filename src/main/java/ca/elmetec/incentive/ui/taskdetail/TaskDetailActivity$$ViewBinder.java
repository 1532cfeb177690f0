/*
 * Binds the five views TaskDetailActivity uses into its fields by layout id, and returns an
 * unbinder that later clears them. Every lookup goes through findRequiredView, which expects each
 * of these ids in the bound layout, with the field name passed for error reporting.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ca.elmetec.incentive.R;

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only keeps the target, so creating it before the lookups does not affect what
    // it later clears.
    TaskDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
      target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
      view = finder.findRequiredView(source, R.id.action_menu_view, "field 'actionMenuView'");
      target.actionMenuView = (ActionMenuView) finder.castView(view, R.id.action_menu_view, "field 'actionMenuView'");
      view = finder.findRequiredView(source, R.id.tv_total_points, "field 'tvTotalPoints'");
      target.tvTotalPoints = (TextView) finder.castView(view, R.id.tv_total_points, "field 'tvTotalPoints'");
    view = finder.findRequiredView(source, R.id.tab_task_detail, "field 'tabLayout'");
      target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_task_detail, "field 'tabLayout'");
      view = finder.findRequiredView(source, R.id.viewpager_task_detail, "field 'viewPager'");
      target.viewPager = (ViewPager) finder.castView(view, R.id.viewpager_task_detail, "field 'viewPager'");
    return unbinder;
  }

  /**
   * This is protected so a subclass of the binder can supply a different unbinder.
   */
  protected TaskDetailUnbinder<T> createUnbinder(T target) {
    return new TaskDetailUnbinder<T>(target);
  }
}

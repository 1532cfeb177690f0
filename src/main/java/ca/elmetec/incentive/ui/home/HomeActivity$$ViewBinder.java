/*
 * Binds the home screen's views to HomeActivity. Five required views are assigned to the
 * activity's fields, and the three add buttons get click listeners that call the matching activity
 * methods. Each button view is also stored on the unbinder, which needs it to remove the listener
 * later. findRequiredView throws when an id is missing, so every id must exist in the loaded
 * layout.
 */
package ca.elmetec.incentive.ui.home;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.elmetec.incentive.R;

import com.github.clans.fab.FloatingActionMenu;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    HomeActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.mDrawer = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawer'"), R.id.drawer_layout, "field 'mDrawer'");
    target.nvDrawer = finder.castView(finder.findRequiredView(source, R.id.navigation_view, "field 'nvDrawer'"), R.id.navigation_view, "field 'nvDrawer'");
    target.tvTotalPoints = finder.castView(finder.findRequiredView(source, R.id.tv_total_points, "field 'tvTotalPoints'"), R.id.tv_total_points, "field 'tvTotalPoints'");
    target.floatingActionMenu = finder.castView(finder.findRequiredView(source, R.id.floating_action_menu, "field 'floatingActionMenu'"), R.id.floating_action_menu, "field 'floatingActionMenu'");
    // One local is reused for the three buttons, and each button is stored on the unbinder before
    // its listener is set.
    View view;
    view = finder.findRequiredView(source, R.id.fab_goal, "method 'onFabGoalClick'");
    unbinder.goalButton = view;
    // The listener keeps both this binder and the target, and a tap calls onFabGoalClick on the
    // target.
    view.setOnClickListener(new GoalFabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fab_task, "method 'onFabTaskClick'");
    unbinder.taskButton = view;
    view.setOnClickListener(new TaskFabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fab_reward, "method 'onFabRewardClick'");
    unbinder.rewardButton = view;
    view.setOnClickListener(new RewardFabClickListener(this, target));
    return unbinder;
  }

  protected HomeActivityUnbinder<T> createUnbinder(T target) {
    return new HomeActivityUnbinder<T>(target);
  }
}

/*
 * Binds the five view fields of a GoalDetailActivity, or a subclass, to the views with matching
 * ids in the given source. It returns a GoalDetailUnbinder that later clears those same fields.
 * Each field takes two steps: findRequiredView locates the view and fails with an error naming the
 * quoted field if it is absent, and castView converts the view to the field's type.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.view.View;

import butterknife.Unbinder;

import ca.elmetec.incentive.R;

@SuppressWarnings("unchecked")
public class GoalDetailActivity$$ViewBinder<T extends GoalDetailActivity> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        GoalDetailUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.action_menu_view, "field 'actionMenuView'");
        target.actionMenuView = finder.castView(view, R.id.action_menu_view, "field 'actionMenuView'");
        view = finder.findRequiredView(source, R.id.tv_total_points, "field 'tvTotalPoints'");
        target.tvTotalPoints = finder.castView(view, R.id.tv_total_points, "field 'tvTotalPoints'");
        view = finder.findRequiredView(source, R.id.tab_goal_detail, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_goal_detail, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager_goal_detail, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager_goal_detail, "field 'viewPager'");
        // The returned unbinder nulls exactly these fields, so a binding added here also needs its
        // reset added to GoalDetailUnbinder.unbind.
        return unbinder;
    }

    /** Use this if you would like to override the binder with another Unbinder implementation */
    protected GoalDetailUnbinder<T> createUnbinder(T target) {
        return new GoalDetailUnbinder<>(target);
    }
}

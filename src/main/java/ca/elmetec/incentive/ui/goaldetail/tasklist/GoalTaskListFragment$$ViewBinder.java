/*
 * Looks up the task list fragment's empty-state layout and task recycler in the source view and
 * assigns them to the fragment's fields, returning an unbinder that later clears them.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.ui.BaseRecyclerView;

public class GoalTaskListFragment$$ViewBinder<T extends GoalTaskListFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is made first so it can be returned holding the target; findRequiredView throws
    // when either id is missing from the source.
    GoalTaskListFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.llEmptyView = finder.castView(finder.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'"), R.id.ll_empty_view, "field 'llEmptyView'");
    target.rvTaskList = finder.castView(finder.findRequiredView(source, R.id.rv_tasks, "field 'rvTaskList'"), R.id.rv_tasks, "field 'rvTaskList'");
    return unbinder;
  }

  protected GoalTaskListFragmentUnbinder<T> createUnbinder(T target) {
    return new GoalTaskListFragmentUnbinder<T>(target);
  }
}

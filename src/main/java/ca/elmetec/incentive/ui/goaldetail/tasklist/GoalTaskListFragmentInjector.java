package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

/**
 * Injects the parent's members first, then sets this fragment's repository.
 */
public final class GoalTaskListFragmentInjector implements b.a_2 {
  private final b.a_2<Fragment> parentInjector;

  private final d.a.a_2<TaskRepository> repositoryProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((GoalTaskListFragment) instance);
  }

  public GoalTaskListFragmentInjector(
      b.a_2<Fragment> parentInjector,
      d.a.a_2<TaskRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider passes and
    // only fails when it is first used.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public void injectFragment(GoalTaskListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // onCreate requests injection, so repository is set before onResume reads it.
    instance.repository = repositoryProvider.b();
  }

  public static b.a_2<GoalTaskListFragment> create(
      b.a_2<Fragment> parentInjector,
      d.a.a_2<TaskRepository> repositoryProvider) {
    return new GoalTaskListFragmentInjector(parentInjector, repositoryProvider);
  }
}

/*
 * Fills a GoalTaskListFragment's dependencies. The parent injector handles the Fragment-level
 * members first, then the task repository is taken from its provider and stored in the fragment's
 * repository field. The fragment needs that field set before onResume uses it.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

public final class GoalTaskListFragmentInjector implements dagger.MembersInjector {
  private final dagger.MembersInjector<Fragment> parentInjector;

  private final javax.inject.Provider<TaskRepository> repositoryProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((GoalTaskListFragment) instance);
  }

  public GoalTaskListFragmentInjector(
      dagger.MembersInjector<Fragment> parentInjector,
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public void injectFragment(GoalTaskListFragment instance) {
    // The null check comes before any injector runs, so a null instance fails with a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.repository = repositoryProvider.get();
  }

  public static dagger.MembersInjector<GoalTaskListFragment> create(
      dagger.MembersInjector<Fragment> parentInjector,
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new GoalTaskListFragmentInjector(parentInjector, repositoryProvider);
  }
}

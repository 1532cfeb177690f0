package ca.elmetec.incentive.ui.taskdetail.history;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

/**
 * Sets the fragment's repository, which both resume paths read. Fragment-level members are
 * injected first.
 */
public final class TaskHistoryFragment_MembersInjector implements b.a_2<TaskHistoryFragment> {
  private final b.a_2<Fragment> parentInjector;
  private final d.a.a_2<TaskRepository> repositoryProvider;

  public TaskHistoryFragment_MembersInjector(
      b.a_2<Fragment> parentInjector, d.a.a_2<TaskRepository> repositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(TaskHistoryFragment instance) {
    // Null is rejected explicitly, because the asserts in the constructor only run when assertions
    // are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.repository = repositoryProvider.b();
  }

  public static b.a_2<TaskHistoryFragment> create(
      b.a_2<Fragment> parentInjector, d.a.a_2<TaskRepository> repositoryProvider) {
      return new TaskHistoryFragment_MembersInjector(parentInjector, repositoryProvider);
  }
}

/*
 * Fills a TaskHistoryFragment's injected field. It first runs the injector for the Fragment base
 * class, then sets repository from the provider at injection time.
 */
package ca.elmetec.incentive.ui.taskdetail.history;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskHistoryFragment_MembersInjector implements MembersInjector<TaskHistoryFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<TaskRepository> repositoryProvider;

  public TaskHistoryFragment_MembersInjector(
      MembersInjector<Fragment> parentInjector, Provider<TaskRepository> repositoryProvider) {
    // These asserts only run when Java assertions are enabled. With assertions off, a null
    // argument is stored and only fails later, inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(TaskHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so the subclass field is set last.
    parentInjector.injectMembers(instance);
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<TaskHistoryFragment> create(
      MembersInjector<Fragment> parentInjector, Provider<TaskRepository> repositoryProvider) {
      return new TaskHistoryFragment_MembersInjector(parentInjector, repositoryProvider);
  }
}

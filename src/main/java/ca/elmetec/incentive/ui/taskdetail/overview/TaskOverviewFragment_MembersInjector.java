/*
 * Fills in a TaskOverviewFragment's injected fields: the Fragment-level injector runs first, then
 * the repository field is set from its provider. create is a static factory that wires the two
 * dependencies into a new injector.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskOverviewFragment_MembersInjector
    implements MembersInjector<TaskOverviewFragment> {
  private final MembersInjector<Fragment> membersInjector;
  private final Provider<TaskRepository> repositoryProvider;

  public TaskOverviewFragment_MembersInjector(
      MembersInjector<Fragment> membersInjector,
      Provider<TaskRepository> repositoryProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is
    // accepted here and fails later, when it is used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(TaskOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the fragment's own field.
    membersInjector.injectMembers(instance);
    // Each call asks the provider again, so whether fragments share one repository or get a new
    // one is up to the provider.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<TaskOverviewFragment> create(
      MembersInjector<Fragment> membersInjector,
      Provider<TaskRepository> repositoryProvider) {
    return new TaskOverviewFragment_MembersInjector(membersInjector, repositoryProvider);
  }
}

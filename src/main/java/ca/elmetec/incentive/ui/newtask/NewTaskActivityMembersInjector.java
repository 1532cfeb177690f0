/*
 * Fills a NewTaskActivity's injected members through Dagger. The AppCompatActivity injector
 * handles the inherited members first, and then taskRepository is taken from the repository
 * provider. create only wraps the constructor, and both collaborators are expected to be non-null.
 */
package ca.elmetec.incentive.ui.newtask;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTaskActivityMembersInjector implements MembersInjector<NewTaskActivity> {
  private final MembersInjector<android.support.v7.app.AppCompatActivity> membersInjector;

  private final Provider<TaskRepository> repositoryProvider;

  public NewTaskActivityMembersInjector(
      MembersInjector<android.support.v7.app.AppCompatActivity> membersInjector,
      Provider<TaskRepository> repositoryProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(NewTaskActivity instance) {
    if (instance == null) {
      // A null target is rejected before either injector touches it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether instances are shared is decided by the
    // provider and not here.
    instance.taskRepository = repositoryProvider.get();
  }

  public static MembersInjector<NewTaskActivity> create(
      MembersInjector<android.support.v7.app.AppCompatActivity> membersInjector,
      Provider<TaskRepository> repositoryProvider) {
    return new NewTaskActivityMembersInjector(membersInjector, repositoryProvider);
  }
}

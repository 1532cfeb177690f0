/*
 * Fills in NewRewardActivity's injected members: injectMembers first runs the AppCompatActivity
 * parent injector and then sets repository from its provider. create is a static factory that
 * calls the same constructor.
 */
package ca.elmetec.incentive.ui.newreward;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Provider;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

public final class NewRewardActivityMembersInjector implements MembersInjector<NewRewardActivity> {
  private final MembersInjector<AppCompatActivity> parentInjector;
  private final Provider<TaskRepository> repositoryProvider;

  public NewRewardActivityMembersInjector(MembersInjector<AppCompatActivity> parentInjector, Provider<TaskRepository> repositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(NewRewardActivity instance) {
    // A null instance fails at once with a clear message, before the parent injector is run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get() is called on every injection; whether it returns a shared repository depends on how
    // the provider is scoped.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<NewRewardActivity> create(MembersInjector<AppCompatActivity> parentInjector, Provider<TaskRepository> repositoryProvider) {
      return new NewRewardActivityMembersInjector(parentInjector, repositoryProvider);
  }
}

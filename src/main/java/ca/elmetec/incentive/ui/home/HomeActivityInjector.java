/*
 * Fills HomeActivity's dependencies. The parent injector handles the AppCompatActivity-level
 * members, then the repository is taken from its provider and assigned. create returns the same
 * injector typed as a MembersInjector of HomeActivity.
 */
package ca.elmetec.incentive.ui.home;

import android.support.v7.app.AppCompatActivity;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityInjector implements MembersInjector {
  private final MembersInjector<AppCompatActivity> parentInjector;

  private final Provider<TaskRepository> repositoryProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((HomeActivity) instance);
  }

  public HomeActivityInjector(
      MembersInjector<AppCompatActivity> parentInjector,
      Provider<TaskRepository> repositoryProvider) {
    // Both arguments are required, since injectActivity calls through them without further checks.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public void injectActivity(HomeActivity instance) {
    // A null instance fails here with a message before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // This must be set before onCreate reaches setupToolbar, which calls getPoints.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<AppCompatActivity> parentInjector,
      Provider<TaskRepository> repositoryProvider) {
    return new HomeActivityInjector(parentInjector, repositoryProvider);
  }
}

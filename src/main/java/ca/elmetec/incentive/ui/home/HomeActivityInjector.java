package ca.elmetec.incentive.ui.home;

import android.support.v7.a.u;

import ca.elmetec.incentive.data.TaskRepository;

/**
 * Injects the parent's members first, then sets the activity's repository.
 */
public final class HomeActivityInjector implements b.a_2 {
  private final b.a_2<u> parentInjector;

  private final d.a.a_2<TaskRepository> repositoryProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((HomeActivity) instance);
  }

  public HomeActivityInjector(
      b.a_2<u> parentInjector,
      d.a.a_2<TaskRepository> repositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public void injectActivity(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // This must be set before onCreate reaches setupToolbar, which calls countRemote.
    instance.repository = repositoryProvider.b();
  }

  public static b.a_2<HomeActivity> create(
      b.a_2<u> parentInjector,
      d.a.a_2<TaskRepository> repositoryProvider) {
    return new HomeActivityInjector(parentInjector, repositoryProvider);
  }
}

package ca.elmetec.incentive.ui.taskdetail;

import android.support.v7.a.u;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects taskService into TaskDetailActivity after its superclass u's members. Despite its name,
 * fragmentInjector injects u.
 */
public final class TaskDetailActivityInjector implements MembersInjector<TaskDetailActivity> {
  private final MembersInjector<u> fragmentInjector;
  private final Provider<TaskRepository> appComponent;

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    injectActivity(instance);
  }

  public TaskDetailActivityInjector(MembersInjector<u> fragmentInjector,
                                    Provider<TaskRepository> appComponent) {
    // These asserts run only when assertions are enabled; otherwise a null argument fails on first
    // use.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert appComponent != null;
    this.appComponent = appComponent;
  }

  public void injectActivity(TaskDetailActivity activity) {
    // This check is the only null guard, because injectMembers delegates here directly.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(activity);
    // taskService must be set before onCreate's setupViews calls countRemote.
    activity.taskService = appComponent.get();
  }

  public static MembersInjector<TaskDetailActivity> create(MembersInjector<u> fragmentInjector,
                                                           Provider<TaskRepository> appComponent) {
    return new TaskDetailActivityInjector(fragmentInjector, appComponent);
  }
}

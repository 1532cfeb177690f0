package ca.elmetec.incentive.ui.taskdetail;

import android.support.v7.app.AppCompatActivity;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects taskService into TaskDetailActivity after its superclass AppCompatActivity's members.
 * Despite its name, fragmentInjector injects AppCompatActivity.
 */
public final class TaskDetailActivityInjector implements MembersInjector<TaskDetailActivity> {
  private final MembersInjector<AppCompatActivity> fragmentInjector;
  private final Provider<TaskRepository> appComponent;

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    injectActivity(instance);
  }

  public TaskDetailActivityInjector(MembersInjector<AppCompatActivity> fragmentInjector,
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
    // taskService must be set before onCreate's setupViews calls getPoints.
    activity.taskService = appComponent.get();
  }

  public static MembersInjector<TaskDetailActivity> create(MembersInjector<AppCompatActivity> fragmentInjector,
                                                           Provider<TaskRepository> appComponent) {
    return new TaskDetailActivityInjector(fragmentInjector, appComponent);
  }
}

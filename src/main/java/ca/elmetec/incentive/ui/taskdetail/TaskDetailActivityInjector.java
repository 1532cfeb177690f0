/*
 * Fills TaskDetailActivity's injectable members. create wraps the constructor and injectMembers
 * delegates to injectActivity. injectActivity rejects null, runs the parent injector, then sets
 * taskService from the provider.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.support.v7.app.AppCompatActivity;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects taskService into TaskDetailActivity after its superclass AppCompatActivity's members.
 */
public final class TaskDetailActivityInjector implements MembersInjector<TaskDetailActivity> {
  private final MembersInjector<AppCompatActivity> parentInjector;
  private final Provider<TaskRepository> repositoryProvider;

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    injectActivity(instance);
  }

  public TaskDetailActivityInjector(MembersInjector<AppCompatActivity> parentInjector,
                                    Provider<TaskRepository> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise a null dependency surfaces
    // at the first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public void injectActivity(TaskDetailActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected first, so the AppCompatActivity-level fields are set before this
    // class's own field.
    parentInjector.injectMembers(activity);
    // taskService must be set before onCreate's setupViews calls getPoints.
    activity.taskService = repositoryProvider.get();
  }

  public static MembersInjector<TaskDetailActivity> create(MembersInjector<AppCompatActivity> parentInjector,
                                                           Provider<TaskRepository> repositoryProvider) {
    return new TaskDetailActivityInjector(parentInjector, repositoryProvider);
  }
}

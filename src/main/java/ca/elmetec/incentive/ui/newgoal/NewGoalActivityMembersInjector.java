/*
 * Dagger's members injector for NewGoalActivity. injectActivity first runs the injector for the
 * AppCompatActivity supertype, then fills goalRepository by calling the provider once per
 * injection.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.support.v7.app.AppCompatActivity;

import ca.elmetec.incentive.data.TaskRepository;

public final class NewGoalActivityMembersInjector implements dagger.MembersInjector {
  private final dagger.MembersInjector<AppCompatActivity>
      activityInjectorParent;

  private final javax.inject.Provider<TaskRepository> goalRepositoryProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a NewGoalActivity.
    injectActivity((NewGoalActivity) instance);
  }

  public NewGoalActivityMembersInjector(
      dagger.MembersInjector<AppCompatActivity>
          activityInjectorParent,
      javax.inject.Provider<TaskRepository> goalRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null is stored and fails
    // later in injectActivity.
    assert activityInjectorParent != null;
    this.activityInjectorParent = activityInjectorParent;
    assert goalRepositoryProvider != null;
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  public void injectActivity(NewGoalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activityInjectorParent.injectMembers(instance);
    instance.goalRepository = goalRepositoryProvider.get();
  }

  /**
   * A static factory equivalent to the constructor, typed as MembersInjector<NewGoalActivity>.
   */
  public static dagger.MembersInjector<NewGoalActivity> create(
      dagger.MembersInjector<AppCompatActivity>
          activityInjectorParent,
      javax.inject.Provider<TaskRepository> goalRepositoryProvider) {
    return new NewGoalActivityMembersInjector(activityInjectorParent, goalRepositoryProvider);
  }
}

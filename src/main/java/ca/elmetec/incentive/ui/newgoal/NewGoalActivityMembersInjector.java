package ca.elmetec.incentive.ui.newgoal;

import android.support.v7.a.u;

import ca.elmetec.incentive.data.TaskRepository;

public final class NewGoalActivityMembersInjector implements b.a_2 {
  private final b.a_2<u>
      activityInjectorParent;

  private final d.a.a_2<TaskRepository> goalRepositoryProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a NewGoalActivity fails here with ClassCastException.
    injectActivity((NewGoalActivity) instance);
  }

  public NewGoalActivityMembersInjector(
      b.a_2<u>
          activityInjectorParent,
      d.a.a_2<TaskRepository> goalRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert activityInjectorParent != null;
    this.activityInjectorParent = activityInjectorParent;
    assert goalRepositoryProvider != null;
    this.goalRepositoryProvider = goalRepositoryProvider;
  }

  public void injectActivity(NewGoalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection runs first. Then goalRepository gets a value from the provider on every
    // call.
    activityInjectorParent.injectMembers(instance);
    instance.goalRepository = goalRepositoryProvider.b();
  }

  public static b.a_2<NewGoalActivity> create(
      b.a_2<u>
          activityInjectorParent,
      d.a.a_2<TaskRepository> goalRepositoryProvider) {
    return new NewGoalActivityMembersInjector(activityInjectorParent, goalRepositoryProvider);
  }
}

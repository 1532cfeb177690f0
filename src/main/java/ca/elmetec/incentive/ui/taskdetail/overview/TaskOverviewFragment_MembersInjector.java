package ca.elmetec.incentive.ui.taskdetail.overview;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

/**
 * Injects the repository field into TaskOverviewFragment after the Fragment-level members.
 */
public final class TaskOverviewFragment_MembersInjector
    implements b.a_2<TaskOverviewFragment> {
  private final b.a_2<Fragment> membersInjector;
  private final d.a.a_2<TaskRepository> appComponentProvider;

  public TaskOverviewFragment_MembersInjector(
      b.a_2<Fragment> membersInjector,
      d.a.a_2<TaskRepository> appComponentProvider) {
    // These checks run only when assertions are enabled; otherwise nulls pass through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(TaskOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, so the repository is assigned last.
    membersInjector.injectMembers(instance);
    instance.repository = appComponentProvider.b();
  }

  public static b.a_2<TaskOverviewFragment> create(
      b.a_2<Fragment> membersInjector,
      d.a.a_2<TaskRepository> appComponentProvider) {
    return new TaskOverviewFragment_MembersInjector(membersInjector, appComponentProvider);
  }
}

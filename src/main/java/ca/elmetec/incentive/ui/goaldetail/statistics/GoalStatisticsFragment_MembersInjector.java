/*
 * Fills GoalStatisticsFragment's injected fields: the Fragment supertype's injector runs first,
 * then repository is taken from the provider, once per injectMembers call. create builds the same
 * injector as the constructor does.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

public final class GoalStatisticsFragment_MembersInjector implements dagger.MembersInjector<GoalStatisticsFragment> {
  private final dagger.MembersInjector<Fragment> fragmentInjector;
  private final javax.inject.Provider<TaskRepository> repositoryProvider;

  public GoalStatisticsFragment_MembersInjector(dagger.MembersInjector<Fragment> fragmentInjector,
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and fails later on use.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(GoalStatisticsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own field.
    fragmentInjector.injectMembers(instance);
    instance.repository = repositoryProvider.get();
  }

  public static dagger.MembersInjector<GoalStatisticsFragment> create(dagger.MembersInjector<Fragment> fragmentInjector,
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new GoalStatisticsFragment_MembersInjector(fragmentInjector, repositoryProvider);
  }
}

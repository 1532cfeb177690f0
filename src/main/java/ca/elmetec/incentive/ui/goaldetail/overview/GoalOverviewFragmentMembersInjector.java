/*
 * Fills GoalOverviewFragment's injected fields for the dependency graph. It first runs the
 * injector for the Fragment supertype and then sets repository from its provider. create is the
 * static factory the component uses to obtain it.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalOverviewFragmentMembersInjector implements MembersInjector<GoalOverviewFragment> {
  private final MembersInjector<Fragment> supertypeInjector;

  private final Provider<TaskRepository> repositoryProvider;

  public GoalOverviewFragmentMembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<TaskRepository> repositoryProvider) {
    // These asserts take effect only when assertions are enabled, so a null argument would
    // otherwise surface later as an exception inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(GoalOverviewFragment instance) {
    // A null instance is rejected with an explicit message before any injection begins.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then the fragment's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection, so whether fragments share one repository
    // depends on how it is bound.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<GoalOverviewFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<TaskRepository> repositoryProvider) {  
    return new GoalOverviewFragmentMembersInjector(supertypeInjector, repositoryProvider);
  }
}

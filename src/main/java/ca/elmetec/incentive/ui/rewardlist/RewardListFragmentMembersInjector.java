/*
 * Dagger members injector for RewardListFragment. It runs the injector for the Fragment superclass
 * first, then sets the repository field from its provider. create is the factory that builds it
 * from both dependencies.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

public final class RewardListFragmentMembersInjector implements dagger.MembersInjector<RewardListFragment> {
  private final dagger.MembersInjector<Fragment> fragmentInjector;
  private final javax.inject.Provider<TaskRepository> repositoryProvider;

  public RewardListFragmentMembersInjector(
      dagger.MembersInjector<Fragment> fragmentInjector, javax.inject.Provider<TaskRepository> repositoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored without
    // complaint.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(RewardListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether fragments share one repository depends
    // on how it is bound.
    instance.repository = repositoryProvider.get();
  }

  public static dagger.MembersInjector<RewardListFragment> create(
      dagger.MembersInjector<Fragment> fragmentInjector, javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new RewardListFragmentMembersInjector(fragmentInjector, repositoryProvider);
  }
}

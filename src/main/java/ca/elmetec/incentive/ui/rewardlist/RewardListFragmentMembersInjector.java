package ca.elmetec.incentive.ui.rewardlist;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

public final class RewardListFragmentMembersInjector implements b.a_2<RewardListFragment> {
  private final b.a_2<Fragment> fragmentInjector;
  private final d.a.a_2<TaskRepository> repositoryProvider;

  public RewardListFragmentMembersInjector(
      b.a_2<Fragment> fragmentInjector, d.a.a_2<TaskRepository> repositoryProvider) {
    // These asserts run only with assertions enabled. Otherwise a null argument fails later,
    // during injection.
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
    // The Fragment-level injector runs first, then this fragment's repository is set.
    fragmentInjector.injectMembers(instance);
    instance.repository = repositoryProvider.b();
  }

  public static b.a_2<RewardListFragment> create(
      b.a_2<Fragment> fragmentInjector, d.a.a_2<TaskRepository> repositoryProvider) {
    return new RewardListFragmentMembersInjector(fragmentInjector, repositoryProvider);
  }
}

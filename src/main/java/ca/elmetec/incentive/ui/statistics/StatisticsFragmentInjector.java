/*
 * Fills a StatisticsFragment's injectable members. The Fragment-level injector runs first, then
 * the fragment's repository field is set from a TaskRepository provider. create is a static
 * factory that only wraps the constructor, and injectMembers hands off to injectFragment, which
 * does the work.
 */
package ca.elmetec.incentive.ui.statistics;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragmentInjector implements MembersInjector<StatisticsFragment> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<TaskRepository> repositoryProvider;

  @Override
  public void injectMembers(StatisticsFragment instance) {
    injectFragment(instance);
  }

  public StatisticsFragmentInjector(MembersInjector<Fragment> fragmentInjector,
                                    Provider<TaskRepository> repositoryProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // argument is accepted here and fails later, at injection time.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public void injectFragment(StatisticsFragment fragment) {
    // A null fragment is rejected before either the parent injector or the provider is called.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(fragment);
    // The provider is asked once per injection, so whether fragments share one repository depends
    // on how the provider is bound.
    fragment.repository = repositoryProvider.get();
  }

  public static MembersInjector<StatisticsFragment> create(MembersInjector<Fragment> fragmentInjector,
                                                           Provider<TaskRepository> repositoryProvider) {
    return new StatisticsFragmentInjector(fragmentInjector, repositoryProvider);
  }
}

/*
 * Fills the injectable fields of a RewardDetailActivity. It first runs the injector for the
 * AppCompatActivity supertype, then sets rewardRepository from the provider. create is a static
 * factory that builds the same injector from the two dependencies.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import ca.elmetec.incentive.data.TaskRepository;

public final class RewardDetailActivityInjector implements dagger.MembersInjector<RewardDetailActivity> {
  private final dagger.MembersInjector<android.support.v7.app.AppCompatActivity> supertypeInjector;
  private final javax.inject.Provider<TaskRepository> repositoryProvider;

  public RewardDetailActivityInjector(dagger.MembersInjector<android.support.v7.app.AppCompatActivity> supertypeInjector,
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    // These asserts are checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(RewardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection, so each activity instance receives whatever the provider
    // hands out at that moment.
    instance.rewardRepository = repositoryProvider.get();
  }

  public static dagger.MembersInjector<RewardDetailActivity> create(
      dagger.MembersInjector<android.support.v7.app.AppCompatActivity> supertypeInjector, javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new RewardDetailActivityInjector(supertypeInjector, repositoryProvider);
  }
}

package ca.elmetec.incentive.ui.rewarddetail;

import ca.elmetec.incentive.data.TaskRepository;

public final class RewardDetailActivityInjector implements b.a_2<RewardDetailActivity> {
  private final b.a_2<android.support.v7.a.u> supertypeInjector;
  private final d.a.a_2<TaskRepository> appProvider;

  public RewardDetailActivityInjector(b.a_2<android.support.v7.a.u> supertypeInjector,
      d.a.a_2<TaskRepository> appProvider) {
    // These checks only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public void injectMembers(RewardDetailActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, then the activity's own field.
    supertypeInjector.injectMembers(instance);
    // The repository is taken from the provider on each injection call.
    instance.rewardRepository = appProvider.b();
  }

  public static b.a_2<RewardDetailActivity> create(
      b.a_2<android.support.v7.a.u> supertypeInjector, d.a.a_2<TaskRepository> appProvider) {
    return new RewardDetailActivityInjector(supertypeInjector, appProvider);
  }
}

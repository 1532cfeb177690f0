package ca.elmetec.incentive.data;

import ca.elmetec.incentive.data2.IncentiveDao;
import ca.elmetec.incentive.data2.PreferencesStore;

public final class TaskRepositoryFactory implements b.a.a_2<TaskRepository> {
  private final d.a.a_2<IncentiveDao> localStoreProvider;

  private final d.a.a_2<PreferencesStore> remoteStoreProvider;

  public TaskRepositoryFactory(
      d.a.a_2<IncentiveDao> localStoreProvider,
      d.a.a_2<PreferencesStore> remoteStoreProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider fails
    // later, in createRepository.
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert remoteStoreProvider != null;
    this.remoteStoreProvider = remoteStoreProvider;
  }

  @Override
  public TaskRepository b() {
    return createRepository();
  }

  public TaskRepository createRepository() {
    // Each call fetches fresh values from both providers and builds a new TaskRepository, with no
    // caching here.
    return new TaskRepository(localStoreProvider.b(), remoteStoreProvider.b());
  }

  public static b.a.a_2<TaskRepository> newInstance(
      d.a.a_2<IncentiveDao> localStoreProvider,
      d.a.a_2<PreferencesStore> remoteStoreProvider) {
    return new TaskRepositoryFactory(localStoreProvider, remoteStoreProvider);
  }
}

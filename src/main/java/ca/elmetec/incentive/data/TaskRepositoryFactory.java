/*
 * Dagger factory that creates a new TaskRepository on each get(), taking the DAO and preferences
 * store from their providers at that moment. newInstance wraps the constructor for wiring code;
 * the null checks are asserts, so they run only when assertions are enabled.
 */
package ca.elmetec.incentive.data;

import ca.elmetec.incentive.data2.IncentiveDao;
import ca.elmetec.incentive.data2.PreferencesStore;

public final class TaskRepositoryFactory implements dagger.internal.Factory<TaskRepository> {
  private final javax.inject.Provider<IncentiveDao> localStoreProvider;

  private final javax.inject.Provider<PreferencesStore> preferencesStoreProvider;

  public TaskRepositoryFactory(
      javax.inject.Provider<IncentiveDao> localStoreProvider,
      javax.inject.Provider<PreferencesStore> preferencesStoreProvider) {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert preferencesStoreProvider != null;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public TaskRepository get() {
    return createRepository();
  }

  public TaskRepository createRepository() {
    // Providers are asked on every call, so whether repositories share stores depends on how those
    // providers are scoped.
    return new TaskRepository(localStoreProvider.get(), preferencesStoreProvider.get());
  }

  public static dagger.internal.Factory<TaskRepository> newInstance(
      javax.inject.Provider<IncentiveDao> localStoreProvider,
      javax.inject.Provider<PreferencesStore> preferencesStoreProvider) {
    return new TaskRepositoryFactory(localStoreProvider, preferencesStoreProvider);
  }
}

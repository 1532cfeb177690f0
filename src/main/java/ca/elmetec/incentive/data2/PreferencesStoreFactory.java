/*
 * Dagger factory that creates a new PreferencesStore from the provided Context on each get(); the
 * assert checks for null only when assertions are enabled.
 */
package ca.elmetec.incentive.data2;

import android.content.Context;

public final class PreferencesStoreFactory implements dagger.internal.Factory<PreferencesStore> {
  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesStoreFactory(javax.inject.Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStore get() {
    return new PreferencesStore(contextProvider.get());
  }

  public static dagger.internal.Factory<PreferencesStore> create(javax.inject.Provider<Context> contextProvider) {
    return new PreferencesStoreFactory(contextProvider);
  }
}

package ca.elmetec.incentive.data2;

import android.content.Context;

public final class PreferencesStoreFactory implements b.a.a_2<PreferencesStore> {
  private final d.a.a_2<Context> contextProvider;

  public PreferencesStoreFactory(d.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStore b() {
    return get();
  }

  /**
   * Every call builds a new PreferencesStore. All of them use the same named preferences file.
   */
  public PreferencesStore get() {
    return new PreferencesStore(contextProvider.b());
  }

  public static b.a.a_2<PreferencesStore> create(d.a.a_2<Context> contextProvider) {
    return new PreferencesStoreFactory(contextProvider);
  }
}

/*
 * Dagger factory that builds a new DatabaseHelper on every get(). It takes a Context from the
 * provider, constructs the helper and runs the members injector on it before returning it.
 */
package ca.elmetec.incentive.data2;

import android.content.Context;

public final class DatabaseHelperFactory implements dagger.internal.Factory<DatabaseHelper> {
  private final dagger.MembersInjector<DatabaseHelper> databaseHelperMembersInjector;

  private final javax.inject.Provider<Context> contextProvider;

  public DatabaseHelperFactory(
      dagger.MembersInjector<DatabaseHelper> databaseHelperMembersInjector,
      javax.inject.Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument first
    // shows up as a NullPointerException in get().
    assert databaseHelperMembersInjector != null;
    this.databaseHelperMembersInjector = databaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    DatabaseHelper databaseHelper = new DatabaseHelper(contextProvider.get());
    databaseHelperMembersInjector.injectMembers(databaseHelper);
    return databaseHelper;
  }

  public static dagger.internal.Factory<DatabaseHelper> create(
          dagger.MembersInjector<DatabaseHelper> databaseHelperMembersInjector,
          javax.inject.Provider<Context> contextProvider) {
    return new DatabaseHelperFactory(databaseHelperMembersInjector, contextProvider);
  }
}

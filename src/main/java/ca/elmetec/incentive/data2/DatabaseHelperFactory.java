package ca.elmetec.incentive.data2;

import android.content.Context;

/**
 * Builds a new DatabaseHelper on every get(). No instance is cached here.
 */
public final class DatabaseHelperFactory implements b.a.a_2<DatabaseHelper> {
  private final b.a_2<DatabaseHelper> databaseHelperMembersInjector;

  private final d.a.a_2<Context> contextProvider;

  public DatabaseHelperFactory(
      b.a_2<DatabaseHelper> databaseHelperMembersInjector,
      d.a.a_2<Context> contextProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails on the
    // first get().
    assert databaseHelperMembersInjector != null;
    this.databaseHelperMembersInjector = databaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper b() {
    return get();
  }

  public DatabaseHelper get() {
    DatabaseHelper databaseHelper = new DatabaseHelper(contextProvider.b());
    // Members are injected after construction, so the constructor cannot rely on injected fields.
    databaseHelperMembersInjector.injectMembers(databaseHelper);
    return databaseHelper;
  }

  public static b.a.a_2<DatabaseHelper> create(
          b.a_2<DatabaseHelper> databaseHelperMembersInjector,
          d.a.a_2<Context> contextProvider) {
    return new DatabaseHelperFactory(databaseHelperMembersInjector, contextProvider);
  }
}

/*
 * A Dagger factory that builds an IncentiveDao around the DatabaseHelper from its provider. Both
 * get() and createDatabase() make a new IncentiveDao on every call.
 */
package ca.elmetec.incentive.data2;

public final class DatabaseFactory implements dagger.internal.Factory<IncentiveDao> {
    private final javax.inject.Provider<DatabaseHelper> helperProvider;

    public DatabaseFactory(javax.inject.Provider<DatabaseHelper> helperProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider is stored
        // and fails later in createDatabase().
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public IncentiveDao get() {
        return createDatabase();
    }

    /**
     * Each call builds a new IncentiveDao around whatever helperProvider.get() returns.
     */
    public IncentiveDao createDatabase() {
        return new IncentiveDao(helperProvider.get());
    }

    public static dagger.internal.Factory<IncentiveDao> create(javax.inject.Provider<DatabaseHelper> helperProvider) {
        return new DatabaseFactory(helperProvider);
    }
}

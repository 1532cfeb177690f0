package ca.elmetec.incentive.data2;

/**
 * Builds an IncentiveDao from the DatabaseHelper supplied by helperProvider.
 */
public final class DatabaseFactory implements b.a.a_2<IncentiveDao> {
    private final d.a.a_2<DatabaseHelper> helperProvider;

    public DatabaseFactory(d.a.a_2<DatabaseHelper> helperProvider) {
        // This check only runs when assertions are enabled; otherwise a null provider fails later,
        // in createDatabase.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public IncentiveDao b() {
        return createDatabase();
    }

    /**
     * Each call builds a new IncentiveDao around whatever helperProvider.b() returns.
     */
    public IncentiveDao createDatabase() {
        return new IncentiveDao(helperProvider.b());
    }

    public static b.a.a_2<IncentiveDao> create(d.a.a_2<DatabaseHelper> helperProvider) {
        return new DatabaseFactory(helperProvider);
    }
}

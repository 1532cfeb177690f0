package ca.elmetec.incentive.ui.goaldetail;

import android.support.v7.a.u;

import ca.elmetec.incentive.data.TaskRepository;

/**
 * Fills the activity's injected fields: superclass members first, then goalRepository from its
 * provider.
 */
public final class GoalDetailActivity_MembersInjector implements b.a_2<GoalDetailActivity> {
    private final b.a_2<u> membersInjector;
    private final d.a.a_2<TaskRepository> goalRepositoryProvider;

    public GoalDetailActivity_MembersInjector(b.a_2<u> membersInjector, d.a.a_2<TaskRepository> goalRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert goalRepositoryProvider != null;
        this.goalRepositoryProvider = goalRepositoryProvider;
    }

    @Override
    public void injectMembers(GoalDetailActivity instance) {
        inject(instance);
    }

    public void inject(GoalDetailActivity instance) {
        // A null target fails here with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.membersInjector.injectMembers(instance);
            // Set after the superclass injection; each injection fetches from the provider again.
            instance.goalRepository = this.goalRepositoryProvider.b();
        }
    }

    public static b.a_2<GoalDetailActivity> create(b.a_2<u> membersInjector, d.a.a_2<TaskRepository> goalRepositoryProvider) {
        return new GoalDetailActivity_MembersInjector(membersInjector, goalRepositoryProvider);
    }
}

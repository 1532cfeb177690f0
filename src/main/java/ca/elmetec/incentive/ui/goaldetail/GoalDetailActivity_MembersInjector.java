/*
 * Fills GoalDetailActivity's injected field. It first runs the AppCompatActivity injector, then
 * assigns goalRepository from the provider, calling get() once per injection. create is the static
 * factory. Both constructor arguments are checked with assert, which only runs when assertions are
 * enabled.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.support.v7.app.AppCompatActivity;

import ca.elmetec.incentive.data.TaskRepository;

public final class GoalDetailActivity_MembersInjector implements dagger.MembersInjector<GoalDetailActivity> {
    private final dagger.MembersInjector<AppCompatActivity> membersInjector;
    private final javax.inject.Provider<TaskRepository> goalRepositoryProvider;

    public GoalDetailActivity_MembersInjector(dagger.MembersInjector<AppCompatActivity> membersInjector, javax.inject.Provider<TaskRepository> goalRepositoryProvider) {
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
        if (instance == null) {
            // A null instance fails here, before either injection step runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The supertype members are injected first, so the subclass field is set last.
            this.membersInjector.injectMembers(instance);
            instance.goalRepository = this.goalRepositoryProvider.get();
        }
    }

    public static dagger.MembersInjector<GoalDetailActivity> create(dagger.MembersInjector<AppCompatActivity> membersInjector, javax.inject.Provider<TaskRepository> goalRepositoryProvider) {
        return new GoalDetailActivity_MembersInjector(membersInjector, goalRepositoryProvider);
    }
}

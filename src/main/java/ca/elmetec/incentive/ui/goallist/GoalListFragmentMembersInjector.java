/*
 * Fills GoalListFragment's injected fields. injectMembers first lets the parent injector handle
 * the Fragment members, then sets goalRepository from the provider, calling get() once per
 * injection. create is a static factory for the same constructor.
 */
package ca.elmetec.incentive.ui.goallist;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

public final class GoalListFragmentMembersInjector implements dagger.MembersInjector<GoalListFragment> {
    private final dagger.MembersInjector<Fragment> parentInjector;
    private final javax.inject.Provider<TaskRepository> goalRepositoryProvider;

    public GoalListFragmentMembersInjector(dagger.MembersInjector<Fragment> parentInjector, javax.inject.Provider<TaskRepository> goalRepositoryProvider) {
        // These checks run only when Java assertions are enabled.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert goalRepositoryProvider != null;
        this.goalRepositoryProvider = goalRepositoryProvider;
    }

    @Override
    public void injectMembers(GoalListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // The field is package-visible, so it is assigned directly without reflection.
        instance.goalRepository = goalRepositoryProvider.get();
    }

    public static dagger.MembersInjector<GoalListFragment> create(
            dagger.MembersInjector<Fragment> parentInjector, javax.inject.Provider<TaskRepository> goalRepositoryProvider) {
        return new GoalListFragmentMembersInjector(parentInjector, goalRepositoryProvider);
    }
}

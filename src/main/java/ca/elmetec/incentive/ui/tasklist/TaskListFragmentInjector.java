/*
 * Fills a TaskListFragment's injected members: the Fragment injector runs first, then repository
 * is taken from the provider, so each call gets whatever instance the provider returns. A null
 * instance fails at once with NullPointerException, and create is a static factory for the same
 * constructor.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragmentInjector implements MembersInjector<TaskListFragment>
{
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<TaskRepository> repositoryProvider;

    public TaskListFragmentInjector(
            MembersInjector<Fragment> fragmentInjector,
            Provider<TaskRepository> repositoryProvider)
    {
        // These asserts only run when assertions are enabled at run time.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(TaskListFragment instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        instance.repository = repositoryProvider.get();
    }

    public static MembersInjector<TaskListFragment> create(
            MembersInjector<Fragment> fragmentInjector,
            Provider<TaskRepository> repositoryProvider
    )
    {
        return new TaskListFragmentInjector(fragmentInjector, repositoryProvider);
    }
}

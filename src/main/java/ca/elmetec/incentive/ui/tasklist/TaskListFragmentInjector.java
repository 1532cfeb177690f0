package ca.elmetec.incentive.ui.tasklist;

import android.support.v4.app.Fragment;

import ca.elmetec.incentive.data.TaskRepository;

/**
 * Injects the fragment's base members first, then sets repository from its provider.
 */
public final class TaskListFragmentInjector implements b.a_2<TaskListFragment>
{
    private final b.a_2<Fragment> fragmentInjector;
    private final d.a.a_2<TaskRepository> repositoryProvider;

    public TaskListFragmentInjector(
            b.a_2<Fragment> fragmentInjector,
            d.a.a_2<TaskRepository> repositoryProvider)
    {
        // These checks run only when assertions are enabled. Otherwise a null argument fails
        // later, at injection.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(TaskListFragment instance)
    {
        // A null instance is rejected before anything is injected.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        instance.repository = repositoryProvider.b();
    }

    public static b.a_2<TaskListFragment> create(
            b.a_2<Fragment> fragmentInjector,
            d.a.a_2<TaskRepository> repositoryProvider
    )
    {
        return new TaskListFragmentInjector(fragmentInjector, repositoryProvider);
    }
}

/*
 * Shows the tasks of one type, either active ones or completed ones for the archives screen, and
 * handles the long-press menu on them. onCreate injects the repository and reads the type and
 * completed flag from the arguments set by newInstance; onViewCreated builds the sections and
 * adapter; onResume loads the tasks, sorts them by id with TaskSorter and lets TaskLoadSubscriber
 * fill the sections. Menu choices start repository calls whose subscriber classes update the
 * adapter and show a snackbar when they finish.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.elmetec.expandable.Section;
import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.BaseRecyclerView;
import ca.elmetec.incentive.ui.PositionContextMenuInfo;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Screen;

import java.util.ArrayList;
import java.util.List;

public class TaskListFragment extends Fragment
{
    static final String ARGUMENT_TASK_TYPE = "ARGUMENT_TASK_TYPE";
    static final String ARGUMENT_COMPLETED = "ARGUMENT_COMPLETED";

    /**
     * Read from the arguments in onCreate and compared by identity with task classes to pick
     * sections and menu items.
     */
    Class<? extends Task> taskType;
    boolean completed;

    /**
     * Set by TaskListFragmentInjector during onCreate.
     */
    TaskRepository repository;
    LinearLayout emptyView;
    TaskListAdapter adapter;

    /**
     * Always section 0 of the adapter; TaskLoadSubscriber clears and refills its items on every
     * load.
     */
    Section nowSection = new Section("Now", new ArrayList<Object>(), false, true);
    /**
     * Created only for RecurringTask lists, as section 1, and null for every other type, so it is
     * only touched after a null check or a recurring-type check.
     */
    Section upcomingSection = null;

    /**
     * The only place the arguments read in onCreate are set; a fragment built any other way has no
     * arguments bundle.
     */
    public static TaskListFragment newInstance(Class<? extends Task> taskType, boolean completed)
    {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_TASK_TYPE, taskType);
        args.putSerializable(ARGUMENT_COMPLETED, completed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onResume and the menu handlers use repository.
        IncentiveApplication.getInstance(getActivity())
                .getAppComponent()
                .inject(this);

        taskType = (Class<? extends Task>) getArguments().getSerializable(ARGUMENT_TASK_TYPE);
        completed = getArguments().getBoolean(ARGUMENT_COMPLETED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        emptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);

        if (completed)
        {
            TextView textView = (TextView) view.findViewById(R.id.tv_empty_view);
            textView.setText(R.string.archives_task_list_empty);
        }

        BaseRecyclerView taskListView = (BaseRecyclerView) view.findViewById(R.id.rv_tasks);

        List<Section> sections = new ArrayList<>();
        sections.add(nowSection);

        // Built with the same flag values TaskLoadSubscriber assigns to headerVisible and
        // expandable on each load, so in the archives list the header flag is false.
        if (taskType == RecurringTask.class)
        {
            boolean showUpcoming = AppPreferences.getShowUpcoming(getContext());
            upcomingSection = new Section(
                    getString(R.string.upcoming),
                    new ArrayList<>(),
                    showUpcoming && !completed,
                    showUpcoming
            );
            sections.add(upcomingSection);
        }

        adapter = new TaskListAdapter(getContext(), sections, repository);

        // The view gets the adapter's wrapper, while the fragment keeps the adapter itself for
        // getItem and row updates.
        taskListView.setAdapter(adapter.getWrapper());

        taskListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registers the list so long presses open the menu built in onCreateContextMenu.
        registerForContextMenu(taskListView);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reloaded on every resume so the list reflects changes made while the screen was away;
        // first() takes a single list per resume, and sorting runs on the io thread before
        // delivery on the main thread.
        repository.getTasksByType(taskType, completed)
                .map(new TaskSorter(this))
                .first()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaskLoadSubscriber(this));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
    {
        // Starts from the full menu and hides what does not apply: archives keep undo for simple
        // tasks and restore for other types, while the active list hides undo and restore, hides
        // archive for simple tasks and hides complete for a recurring task sitting in the upcoming
        // section.
        getActivity().getMenuInflater().inflate(R.menu.task_list_context, menu);

        if (completed)
        {
            menu.findItem(R.id.context_menu_complete).setVisible(false);
            menu.findItem(R.id.context_menu_archive).setVisible(false);

            if (taskType == SimpleTask.class)
            {
                menu.findItem(R.id.context_menu_restore).setVisible(false);
            }
            else
            {
                menu.findItem(R.id.context_menu_undo).setVisible(false);
            }
        }
        else
        {
            menu.findItem(R.id.context_menu_undo).setVisible(false);
            menu.findItem(R.id.context_menu_restore).setVisible(false);

            if (taskType == SimpleTask.class)
            {
                menu.findItem(R.id.context_menu_archive).setVisible(false);
            }
            else
            {
                // The pressed row's item is checked against the upcoming items, so a task not yet
                // due cannot be completed from the menu.
                int position = ((PositionContextMenuInfo) menuInfo).position;
                // If task is not due yet
                if (upcomingSection != null &&
                        upcomingSection.items.contains(adapter.getItem(position)))
                {
                    menu.findItem(R.id.context_menu_complete).setVisible(false);
                }
            }
        }

        super.onCreateContextMenu(menu, view, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(final MenuItem menuItem)
    {
        // Every fragment in the pager receives this callback; only the one the user sees handles
        // it, and returning false lets the call pass on to the next fragment.
        if (!getUserVisibleHint())
        {
            return false;
        }

        int position = ((PositionContextMenuInfo) menuItem.getMenuInfo()).position;
        final Task task = (Task) adapter.getItem(position);

        switch (menuItem.getItemId())
        {
            case R.id.context_menu_complete:
                adapter.completeTask(task, getView());
                break;

            case R.id.context_menu_undo:
                // Takes the task's completion records once; UndoSubscriber does no view work
                // itself and observes its own undo call on the main thread, so this step has no
                // observeOn.
                repository.getRecords(task.id)
                        .first()
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new UndoSubscriber(this, task));

                AnalyticsTracker.trackEvent(
                        getContext(),
                        Screen.ARCHIVES,
                        new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                .setCategory("Task")
                                .setAction("Undo")
                                .setLabel(task.getClass().getSimpleName())
                                .setValue(task.points)
                );
                break;

            case R.id.context_menu_restore:
                repository.unarchiveTask(task)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RestoreSubscriber(this, task));

                AnalyticsTracker.trackEvent(
                        getContext(),
                        Screen.ARCHIVES,
                        new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                .setCategory("Task")
                                .setAction("Restore")
                                .setLabel(task.getClass().getSimpleName())
                );
                break;

            case R.id.context_menu_archive:
                repository.archiveTask(task)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ArchiveSubscriber(this, task));

                AnalyticsTracker.trackEvent(
                        getContext(),
                        Screen.TASK_LIST,
                        new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                .setCategory("Task")
                                .setAction("Archive")
                                .setLabel(task.getClass().getSimpleName())
                );
                break;

            case R.id.context_menu_delete:
                // Delete waits for confirmation: only yes runs DeleteClickListener, and no just
                // closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.confirm_delete)
                        .setMessage(R.string.confirm_delete_task)
                        .setPositiveButton(R.string.yes, new DeleteClickListener(this, task))
                        .setNegativeButton(R.string.no, null)
                        .show();
                break;

            case R.id.context_menu_detail:
                TaskDetailActivity.start(getContext(), task.id);
                break;
        }

        return super.onContextItemSelected(menuItem);
    }
}

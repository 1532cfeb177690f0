/*
 * Shows the tasks of one goal in a list. The goal id travels in the arguments bundle from
 * newInstance. onCreate injects the repository, onCreateView binds the views, and onViewCreated
 * attaches an adapter that wraps the shared tasks list. onResume then subscribes to the
 * repository's task stream, and each emission that differs from the current list reaches
 * TaskListLoadAction, which refills that list in place. onPause drops the subscription, so updates
 * arrive only while the fragment is resumed.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.BaseRecyclerView;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GoalTaskListFragment extends Fragment {
    TaskRepository repository;

    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.rv_tasks)
    BaseRecyclerView rvTaskList;

    TaskListAdapter adapter;
    /**
     * Read by TaskListChangedFilter and refilled by TaskListLoadAction; the adapter holds this
     * same instance, so it must be changed in place rather than replaced.
     */
    List<Task> tasks = new ArrayList<>();

    private rx.subscriptions.CompositeSubscription subscriptions;

    public static GoalTaskListFragment newInstance(int goalId) {
        GoalTaskListFragment fragment = new GoalTaskListFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onResume.
        args.putSerializable("ARGUMENT_GOAL_ID", goalId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IncentiveApplication.getInstance(getActivity())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goal_task_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TaskListAdapter(tasks);
        rvTaskList.setAdapter(adapter);
        rvTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();

        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Tasks are loaded on the io scheduler and delivered on the main thread, because
        // TaskListLoadAction touches views.
        subscriptions.add(repository.getTasks(getArguments().getInt("ARGUMENT_GOAL_ID"))
                .filter(new TaskListChangedFilter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaskListLoadAction(this)));
    }

    @Override
    public void onPause() {
        // This pairs with onResume, which builds a fresh subscription set on every resume.
        subscriptions.unsubscribe();
        subscriptions = null;

        super.onPause();
    }
}

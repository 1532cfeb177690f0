/*
 * Shows the history records of one task as a list. The task id travels in the fragment arguments.
 * onCreate injects the repository, and onViewCreated wires the adapter to the shared entries list.
 * Each onResume then queries the repository for that task's records. A list equal to the one
 * already shown is dropped, and any other list is handed on the main thread to
 * TaskHistorySubscriber, which refills entries and sets the empty view.
 */
package ca.elmetec.incentive.ui.taskdetail.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.ui.BaseRecyclerView;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskHistoryFragment extends Fragment {

    TaskRepository repository;

    /**
     * This list is shared three ways: the adapter reads it by reference, ChangedEntriesFilter
     * compares new results against it, and TaskHistorySubscriber replaces its contents. Because it
     * starts empty, a first result that is also empty is dropped by the filter.
     */
    List<ItemRef> entries = new ArrayList<>();

    TaskHistoryAdapter adapter;

    LinearLayout emptyView;

    public static TaskHistoryFragment newInstance(int taskId) {
        TaskHistoryFragment fragment = new TaskHistoryFragment();
        Bundle args = new Bundle();
        // Stored under the same key that onResume reads back with getInt.
        args.putSerializable("ARGUMENT_TASK_ID", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onResume, which uses repository.
        IncentiveApplication.getInstance(getActivity())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        BaseRecyclerView recyclerView = (BaseRecyclerView) view.findViewById(R.id.rv_entries);
        // The adapter gets this very list, so later changes to entries reach it without a new
        // adapter.
        adapter = new TaskHistoryAdapter(entries);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = getArguments();
        // Bundle.getInt yields 0 when the key is missing.
        int taskId = args.getInt("ARGUMENT_TASK_ID");
        // Each resume starts a new query. The query runs on the computation scheduler, and results
        // come back on the main thread because the subscriber changes views.
        repository.getRecords(taskId)
                // Only continue if the list has changed
                .filter(new ChangedEntriesFilter(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaskHistorySubscriber(this));
    }
}

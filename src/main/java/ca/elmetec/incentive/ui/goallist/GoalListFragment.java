/*
 * Lists goals, active or achieved depending on the ARGUMENT_ACHIEVED flag, and offers detail,
 * achieve and delete from a long-press context menu. onCreate injects the repository and reads the
 * flag, and onViewCreated builds GoalAdapter on the fragment's own goals list, which the callbacks
 * in this package fill and trim. Each onResume loads the goals once, and onPause cancels that
 * load. The callbacks reach goals, adapter, emptyView and goalRepository directly, which is why
 * those fields are package-visible.
 */
package ca.elmetec.incentive.ui.goallist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.ui.BaseRecyclerView;
import ca.elmetec.incentive.ui.PositionContextMenuInfo;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GoalListFragment extends Fragment {

    /**
     * Created once and never replaced, since the adapter keeps a reference to this list; loads
     * clear and refill it in place.
     */
    List<Goal> goals = new ArrayList<>();
    GoalAdapter adapter;
    LinearLayout emptyView;
    /**
     * When true the fragment shows archived goals, swaps the empty-view text and hides the achieve
     * menu item.
     */
    private boolean achieved;
    TaskRepository goalRepository;
    /**
     * Assigned in onResume, so onPause relies on onResume having run first.
     */
    private rx.Subscription subscription;

    public static GoalListFragment newInstance(boolean achieved) {
        GoalListFragment fragment = new GoalListFragment();
        Bundle args = new Bundle();
        // The boxed Boolean stored here is read back by getBoolean in onCreate.
        args.putSerializable("ARGUMENT_ACHIEVED", achieved);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onViewCreated and onResume use goalRepository.
        IncentiveApplication.getInstance(getActivity())
                .getAppComponent()
                .inject(this);

        // Relies on the fragment having been made by newInstance; with no arguments getArguments
        // returns null and this line throws.
        achieved = getArguments().getBoolean("ARGUMENT_ACHIEVED");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goal_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        // The active list keeps the layout's default empty text; the archived list replaces it.
        if (achieved) {
            ((TextView)view.findViewById(R.id.tv_empty_view)).setText(
                    getString(R.string.archives_goal_list_empty));
        }

        BaseRecyclerView goalListRecyclerView = (BaseRecyclerView) view.findViewById(R.id.rv_goals);
        adapter = new GoalAdapter(goals, goalRepository);
        goalListRecyclerView.setAdapter(adapter);
        goalListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registration routes row long presses to onCreateContextMenu, with BaseRecyclerView's
        // PositionContextMenuInfo attached.
        registerForContextMenu(goalListRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first emission is used, so later repository changes show up on the next resume;
        // ChangedGoalsFilter drops a list equal to the current one, e.g. after returning from a
        // screen that changed nothing.
        subscription = goalRepository
                .getGoals(achieved)
                .first()
                .filter(new ChangedGoalsFilter(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadGoalsCallback(this));
    }

    @Override
    public void onPause() {
        // A load still running is dropped; onResume starts a new one.
        subscription.unsubscribe();
        super.onPause();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.goal_list_context, menu);

        if (achieved) {
            // An achieved goal cannot be achieved again, so that item is hidden.
            menu.findItem(R.id.context_menu_achieve).setVisible(false);
        }

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        // In the archive pager every tab's fragment is offered the selected context item; the
        // visibility hint lets only the tab on screen act on it.
        if (!getUserVisibleHint()) {
            return false;
        }

        PositionContextMenuInfo info = (PositionContextMenuInfo) item.getMenuInfo();
        // The position was recorded at long-press time and indexes the same list the adapter
        // shows.
        final Goal goal = goals.get(info.position);
        switch (item.getItemId()) {
            case R.id.context_menu_detail:
                GoalDetailActivity.start(getContext(), goal.id);
                break;

            case R.id.context_menu_achieve:
                // The fragment's root view supplies the dialog's context and later anchors the
                // snackbar.
                adapter.confirmAchieve(goal, getView());
                break;

            case R.id.context_menu_delete:
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.confirm_delete)
                        .setMessage(R.string.confirm_delete_goal)
                        .setPositiveButton(R.string.yes, new DeleteConfirmListener(this, goal))
                        .setNegativeButton(R.string.no, null)
                        .show();

                break;

            default:
        }

        return super.onContextItemSelected(item);
    }
}

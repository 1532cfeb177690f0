/*
 * Shows the rewards of one kind, repeatable or one-time as chosen by the newInstance argument, in
 * a RecyclerView. onCreate injects the repository, and onViewCreated builds the adapter over the
 * fragment's own rewards list. Each onResume reloads from the repository and applies the result
 * through LoadRewardsCallback only when it differs. A long-press context menu offers detail,
 * delete with confirmation, and redeem, each acting on the reward at the menu's position.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.content.Intent;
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

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.ui.BaseRecyclerView;
import ca.elmetec.incentive.ui.PositionContextMenuInfo;
import ca.elmetec.incentive.ui.rewarddetail.RewardDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RewardListFragment extends Fragment {

    TaskRepository repository;

    RewardListAdapter adapter;
    LinearLayout emptyView;
    List<Reward> rewards = new ArrayList<>();

    public static RewardListFragment newInstance(boolean shouldShowRepeatable) {
        RewardListFragment fragment = new RewardListFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable Boolean and read back with getBoolean in onResume.
        args.putSerializable("ARGUMENT_REPEATABLE", shouldShowRepeatable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onResume reads repository.
        IncentiveApplication.getInstance(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        BaseRecyclerView rv = (BaseRecyclerView) view.findViewById(R.id.rv_rewards);
        // The adapter wraps the same rewards list that the callbacks clear and refill, so a reload
        // needs no new adapter.
        adapter = new RewardListAdapter(repository, rewards);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registering the recycler view lets long presses open the context menu inflated below.
        registerForContextMenu(rv);
    }

    @Override
    public void onResume() {
        super.onResume();

        // first() takes one emission. The filter then drops a list equal to what is already shown,
        // so returning to the screen with no changes causes no redraw.
        repository.getRewards(getArguments().getBoolean("ARGUMENT_REPEATABLE"), false).first()
                .filter(new RewardsChangedFilter(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadRewardsCallback(this));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().getMenuInflater().inflate(R.menu.reward_list_context, menu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Returning false when this fragment isn't visible to the user lets another fragment in
        // the same activity handle the selection.
        if (!getUserVisibleHint()) {
            return false;
        }

        // The cast assumes the menu info is a PositionContextMenuInfo; its position indexes the
        // same list the adapter shows.
        int position = ((PositionContextMenuInfo) item.getMenuInfo()).position;
        Reward reward = rewards.get(position);
        switch (item.getItemId()) {
            case R.id.context_menu_detail:
                Intent intent = new Intent(getContext(), RewardDetailActivity.class);
                intent.putExtra("EXTRA_REWARD_ID", reward.id);
                startActivity(intent);
                break;
            case R.id.context_menu_delete:
                // The delete runs only if the user confirms; the negative button just closes the
                // dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.confirm_delete)
                        .setMessage(R.string.confirm_delete_reward)
                        .setPositiveButton(R.string.yes, new DeleteClickListener(this, reward))
                        .setNegativeButton(R.string.no, null)
                        .show();
                break;
            case R.id.context_menu_redeem:
                adapter.redeem(reward, getView());
                break;
        }

        return super.onContextItemSelected(item);
    }
}

/*
 * Applies a freshly loaded goal list on the main thread. It toggles the empty view, replaces the
 * fragment's list contents in place so the adapter sharing that list sees the new goals, and then
 * asks the adapter to redraw every row.
 */
package ca.elmetec.incentive.ui.goallist;

import android.view.View;

import ca.elmetec.incentive.model.Goal;

import java.util.List;

class LoadGoalsCallback implements rx.functions.Action1<List<Goal>> {
    final GoalListFragment fragment;

    LoadGoalsCallback(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Goal> goals) {
        if (goals.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }

        // Clearing and refilling, rather than assigning a new list, keeps the adapter's reference
        // valid.
        fragment.goals.clear();
        fragment.goals.addAll(goals);
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}

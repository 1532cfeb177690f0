/*
 * Lets a loaded goal list through only when List.equals finds it different from the fragment's
 * current list, so an unchanged load triggers no redraw.
 */
package ca.elmetec.incentive.ui.goallist;

import ca.elmetec.incentive.model.Goal;

import java.util.List;

class ChangedGoalsFilter implements rx.functions.Func1<List<Goal>, Boolean> {
    final GoalListFragment fragment;

    ChangedGoalsFilter(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(List<Goal> goals) {
        return !goals.equals(fragment.goals);
    }
}

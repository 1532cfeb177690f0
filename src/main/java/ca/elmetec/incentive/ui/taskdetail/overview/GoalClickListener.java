package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on the goal row to onGoalContainerClick. Debouncing keeps rapid taps from starting
 * duplicate goal loads.
 */
class GoalClickListener extends DebouncingOnClickListener {
    final TaskOverviewFragment$$ViewBinder binder;
    final TaskOverviewFragment fragment;

    GoalClickListener(final TaskOverviewFragment$$ViewBinder binder, final TaskOverviewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
                fragment.onGoalContainerClick();
            }
}

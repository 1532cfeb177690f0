/*
 * A debounced click handler that forwards taps on the due date row to
 * TaskOverviewFragment.onDueDateViewClick. Repeated rapid taps count as one.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DueDateClickListener extends DebouncingOnClickListener {
    final TaskOverviewFragment$$ViewBinder binder;
    final TaskOverviewFragment fragment;

    DueDateClickListener(final TaskOverviewFragment$$ViewBinder binder, final TaskOverviewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
                fragment.onDueDateViewClick();
            }
}

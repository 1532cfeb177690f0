/*
 * A debounced click handler that forwards taps on the points row to
 * TaskOverviewFragment.onPointViewClick. Repeated rapid taps count as one.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PointClickListener extends DebouncingOnClickListener {
    final TaskOverviewFragment$$ViewBinder binder;
    final TaskOverviewFragment fragment;

    PointClickListener(final TaskOverviewFragment$$ViewBinder binder, final TaskOverviewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
                fragment.onPointViewClick();
            }
}

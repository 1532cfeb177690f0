package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click handler that forwards taps on the title row to
 * TaskOverviewFragment.onTitleContainerClick. Repeated rapid taps count as one.
 */
class TitleClickListener extends DebouncingOnClickListener {
    final TaskOverviewFragment$$ViewBinder binder;
    final TaskOverviewFragment fragment;

    TitleClickListener(final TaskOverviewFragment$$ViewBinder binder, final TaskOverviewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
                fragment.onTitleContainerClick();
            }
}

/*
 * A debounced click handler that sends taps on the icon row to
 * TaskOverviewFragment.onIconPickerClick. Rapid repeated taps reach the fragment only once.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconPickerClickListener extends DebouncingOnClickListener {
    final TaskOverviewFragment$$ViewBinder binder;
    final TaskOverviewFragment fragment;

    IconPickerClickListener(final TaskOverviewFragment$$ViewBinder binder, final TaskOverviewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
                fragment.onIconPickerClick();
            }
}

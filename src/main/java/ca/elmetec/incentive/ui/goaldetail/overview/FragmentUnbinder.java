/*
 * Undoes the view binding made by GoalOverviewFragment$$ViewBinder. It clears the fragment's view
 * fields and detaches the click listeners from the five row containers, which the binder stores in
 * this object's fields.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import android.view.View;

import butterknife.Unbinder;

public class FragmentUnbinder<T extends GoalOverviewFragment> implements Unbinder {
    private T target;

    /**
     * These are filled in by GoalOverviewFragment$$ViewBinder.bind and must all be non-null when
     * unbind runs.
     */
    View titleContainer;
    View descriptionContainer;
    View iconContainer;
    View endDateContainer;
    View pointContainer;
    
    protected FragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        target.tvTitle = null;
        target.tvDescription = null;
        target.ivIconPicker = null;
        target.tvIcon = null;
        target.tvEndDate = null;
        target.tvPoint = null;
        // Removing the listener drops its reference to the fragment before the view reference is
        // cleared.
        titleContainer.setOnClickListener(null);
        titleContainer = null;
        descriptionContainer.setOnClickListener(null);
        descriptionContainer = null;
        iconContainer.setOnClickListener(null);
        iconContainer = null;
        endDateContainer.setOnClickListener(null);
        endDateContainer = null;
        pointContainer.setOnClickListener(null);
        pointContainer = null;
        target = null;
    }
}

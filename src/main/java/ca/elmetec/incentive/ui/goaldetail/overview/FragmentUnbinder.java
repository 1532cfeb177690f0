package ca.elmetec.incentive.ui.goaldetail.overview;

import android.view.View;

import butterknife.Unbinder;

public class FragmentUnbinder<T extends GoalOverviewFragment> implements Unbinder {
    private T target;

    View titleContainer;
    View descriptionContainer;
    View iconContainer;
    View endDateContainer;
    View pointContainer;
    
    protected FragmentUnbinder(T target) {
        this.target = target;
    }
}

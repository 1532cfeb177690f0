package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the fragment and the clickable row views that the view binder recorded during bind.
 */
public class TaskOverviewUnbinder<T extends TaskOverviewFragment> implements Unbinder {
    private T target;

    View dueDateView;
    View limitView;
    View titleView;
    View descriptionView;
    View goalView;
    View iconPickerView;
    View pointView;

    protected TaskOverviewUnbinder(T target) {
        this.target = target;
    }

}

/*
 * Undoes TaskOverviewFragment$$ViewBinder.bind. unbind nulls the fragment's view fields, detaches
 * the click listeners from the seven recorded rows and then drops its own references.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.Unbinder;

public class TaskOverviewUnbinder<T extends TaskOverviewFragment> implements Unbinder {
    private T target;

    /**
     * Each of these is set by the binder as it attaches a listener. All seven must be set before
     * unbind, because the loop calls each one without a null check.
     */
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

    @Override
    public void unbind() {
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvGoal = null;
        target.ivIconPicker = null;
        target.tvTaskType = null;
        target.tvIcon = null;
        target.tvDueDate = null;
        target.tvFrequency = null;
        target.tvLimit = null;
        target.tvLimitTitle = null;
        target.tvPoint = null;
        target.dueDateContainer = null;
        target.recurrenceContainer = null;
        target.limitContainer = null;
        for (View view : new View[] {dueDateView, limitView, titleView, descriptionView, goalView, iconPickerView, pointView}) {
            view.setOnClickListener(null);
        }
        dueDateView = limitView = titleView = descriptionView = goalView = iconPickerView = pointView = null;
        // Once target is cleared, a second unbind fails with a NullPointerException at its first
        // field access instead of touching the fragment again.
        target = null;
    }

}

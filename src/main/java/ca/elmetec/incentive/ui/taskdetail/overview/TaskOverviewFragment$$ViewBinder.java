/*
 * Connects TaskOverviewFragment's view fields and click handlers to the views in its inflated
 * layout. bind looks up each required view by id and casts it into the matching field. For each
 * tappable row it attaches a debounced listener that calls the fragment's handler. Every row that
 * gets a listener is also recorded in the returned TaskOverviewUnbinder, which can later clear the
 * fields and detach the listeners.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ca.elmetec.incentive.R;

public class TaskOverviewFragment$$ViewBinder<T extends TaskOverviewFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as it is
        // bound.
        TaskOverviewUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field in that error. castView then checks that the view's type suits
        // the field.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
        target.tvGoal = finder.castView(finder.findRequiredView(source, R.id.tv_goal, "field 'tvGoal'"), R.id.tv_goal, "field 'tvGoal'");
        target.ivIconPicker = finder.castView(finder.findRequiredView(source, R.id.iv_icon_picker, "field 'ivIconPicker'"), R.id.iv_icon_picker, "field 'ivIconPicker'");
        target.tvTaskType = finder.castView(finder.findRequiredView(source, R.id.tv_task_type, "field 'tvTaskType'"), R.id.tv_task_type, "field 'tvTaskType'");
        target.tvIcon = finder.castView(finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'"), R.id.tv_icon, "field 'tvIcon'");
        target.tvDueDate = finder.castView(finder.findRequiredView(source, R.id.tv_duedate, "field 'tvDueDate'"), R.id.tv_duedate, "field 'tvDueDate'");
        target.tvFrequency = finder.castView(finder.findRequiredView(source, R.id.tv_frequency, "field 'tvFrequency'"), R.id.tv_frequency, "field 'tvFrequency'");
        target.tvLimit = finder.castView(finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'"), R.id.tv_limit, "field 'tvLimit'");
        target.tvLimitTitle = finder.castView(finder.findRequiredView(source, R.id.tv_limit_title, "field 'tvLimitTitle'"), R.id.tv_limit_title, "field 'tvLimitTitle'");
        target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
        View view;
        // The due date and limit containers are both fields and click targets. The same view is
        // cast into the field, remembered on the unbinder and given a listener.
        view = finder.findRequiredView(source, R.id.ll_due_date_container, "field 'dueDateContainer' and method 'onDueDateViewClick'");
        target.dueDateContainer = finder.castView(view, R.id.ll_due_date_container, "field 'dueDateContainer'");
        unbinder.dueDateView = view;
        view.setOnClickListener(new DueDateClickListener(this, target));
        // The recurrence container is only a field, so it is neither given a listener nor recorded
        // on the unbinder.
        target.recurrenceContainer = finder.castView(finder.findRequiredView(source, R.id.ll_recurrence_container, "field 'recurrenceContainer'"), R.id.ll_recurrence_container, "field 'recurrenceContainer'");
        view = finder.findRequiredView(source, R.id.ll_limit_container, "field 'limitContainer' and method 'onLimitViewClick'");
        target.limitContainer = finder.castView(view, R.id.ll_limit_container, "field 'limitContainer'");
        unbinder.limitView = view;
        view.setOnClickListener(new LimitClickListener(this, target));
        // The remaining rows are click targets only. They are recorded on the unbinder but not
        // stored on the fragment.
        view = finder.findRequiredView(source, R.id.ll_title_container, "method 'onTitleContainerClick'");
        unbinder.titleView = view;
        view.setOnClickListener(new TitleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_description_container, "method 'onDescriptionContainerClick'");
        unbinder.descriptionView = view;
        view.setOnClickListener(new DescriptionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_goal_container, "method 'onGoalContainerClick'");
        unbinder.goalView = view;
        view.setOnClickListener(new GoalClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_icon_container, "method 'onIconPickerClick'");
        unbinder.iconPickerView = view;
        view.setOnClickListener(new IconPickerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_point_container, "method 'onPointViewClick'");
        unbinder.pointView = view;
        view.setOnClickListener(new PointClickListener(this, target));
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can return its own unbinder.
     */
    protected TaskOverviewUnbinder<T> createUnbinder(T target) {
        return new TaskOverviewUnbinder<>(target);
    }
}

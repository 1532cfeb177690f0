/*
 * Wires NewTaskActivity's layout for ButterKnife: bind looks up each required view, assigns the
 * activity's view fields, and attaches a debouncing click listener to each clickable row. Every
 * view given a listener is also recorded on a NewTaskActivityUnbinder, which bind returns so the
 * fields and listeners can later be released. findRequiredView fails when an id is absent from the
 * layout, so the layout must contain all of these ids.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ca.elmetec.incentive.R;

public class NewTaskActivity$$ViewBinder<T extends NewTaskActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is wired.
    NewTaskActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    // One local is reused for every clickable view: it is looked up, cast into a field where there
    // is one, saved on the unbinder, then given its listener.
    View view;
    // The description string only appears in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.ll_due_date_container, "field 'dueDateContainer' and method 'onDueDateViewClick'");
    target.dueDateContainer = finder.castView(view, R.id.ll_due_date_container, "field 'dueDateContainer'");
    // Stored so unbind can detach the listener set on the next line.
    unbinder.dueDateView = view;
    view.setOnClickListener(new DueDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_recurrence_container, "field 'recurrenceContainer' and method 'onRecurrenceViewClick'");
    target.recurrenceContainer = finder.castView(view, R.id.ll_recurrence_container, "field 'recurrenceContainer'");
    unbinder.recurrenceView = view;
    view.setOnClickListener(new RecurrenceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_limit_container, "field 'limitContainer' and method 'onLimitViewClick'");
    target.limitContainer = finder.castView(view, R.id.ll_limit_container, "field 'limitContainer'");
    unbinder.limitView = view;
    view.setOnClickListener(new LimitClickListener(this, target));
    // Views with no click handling are only found and cast, so the unbinder holds no view for them
    // and just nulls the fields.
    target.etTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
    target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
    target.tvGoal = finder.castView(finder.findRequiredView(source, R.id.tv_goal, "field 'tvGoal'"), R.id.tv_goal, "field 'tvGoal'");
    target.ivIconPicker = finder.castView(finder.findRequiredView(source, R.id.iv_icon_picker, "field 'ivIconPicker'"), R.id.iv_icon_picker, "field 'ivIconPicker'");
    target.tvIcon = finder.castView(finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'"), R.id.tv_icon, "field 'tvIcon'");
    target.tvTaskType = finder.castView(finder.findRequiredView(source, R.id.tv_task_type, "field 'tvTaskType'"), R.id.tv_task_type, "field 'tvTaskType'");
    target.tvDueDate = finder.castView(finder.findRequiredView(source, R.id.tv_duedate, "field 'tvDueDate'"), R.id.tv_duedate, "field 'tvDueDate'");
    target.tvFrequency = finder.castView(finder.findRequiredView(source, R.id.tv_frequency, "field 'tvFrequency'"), R.id.tv_frequency, "field 'tvFrequency'");
    target.tvLimit = finder.castView(finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'"), R.id.tv_limit, "field 'tvLimit'");
    target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
    // Rows with a click method but no field are kept only on the unbinder, so unbind can still
    // detach their listeners.
    view = finder.findRequiredView(source, R.id.ll_description_container, "method 'onDescriptionContainerClick'");
    unbinder.descriptionView = view;
    view.setOnClickListener(new DescriptionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_goal_container, "method 'onGoalContainerClick'");
    unbinder.goalView = view;
    view.setOnClickListener(new GoalClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_icon_container, "method 'onIconPickerClick'");
    unbinder.iconView = view;
    view.setOnClickListener(new IconPickerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_type_container, "method 'onTaskTypeViewClick'");
    unbinder.typeView = view;
    view.setOnClickListener(new TaskTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_point_container, "method 'onPointViewClick'");
    unbinder.pointView = view;
    view.setOnClickListener(new PointClickListener(this, target));
    // The create button's listener passes the tapped view to onFabClick.
    view = finder.findRequiredView(source, R.id.fab_create, "method 'onFabClick'");
    unbinder.fabView = view;
    view.setOnClickListener(new FabClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected factory so a subclass of this binder can supply its own unbinder.
   */
  protected NewTaskActivityUnbinder<T> createUnbinder(T target) {
    return new NewTaskActivityUnbinder<>(target);
  }
}

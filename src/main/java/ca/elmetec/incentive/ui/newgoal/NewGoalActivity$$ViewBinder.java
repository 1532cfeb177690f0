/*
 * Binds NewGoalActivity's views and click handlers the way butterknife does. bind looks up each
 * required view in the source, casts it into the activity's fields, and attaches one debouncing
 * listener per clickable container, each calling back into the activity. The returned
 * NewGoalUnbinder keeps the containers so that unbind can detach those listeners and clear the
 * fields.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.elmetec.incentive.R;

public class NewGoalActivity$$ViewBinder<T extends ca.elmetec.incentive.ui.newgoal.NewGoalActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created first so that each container can be recorded on it as it is wired.
    // Subclasses can supply a different unbinder through createUnbinder.
    NewGoalUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the last argument names the
    // field or method for that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.iv_icon_picker, "field 'ivIconPicker'");
    target.ivIconPicker = finder.castView(view, R.id.iv_icon_picker, "field 'ivIconPicker'");
    view = finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'");
    target.tvIcon = finder.castView(view, R.id.tv_icon, "field 'tvIcon'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    // Containers get listeners but no activity field. The unbinder keeps them so that unbind can
    // remove those listeners later.
    view = finder.findRequiredView(source, R.id.ll_description_container, "method 'onDescriptionContainerClick'");
    unbinder.descriptionContainer = view;
    view.setOnClickListener(new DescriptionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_icon_container, "method 'onIconPickerClick'");
    unbinder.iconContainer = view;
    view.setOnClickListener(new IconPickerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_end_date_container, "method 'onEndDateViewClick'");
    unbinder.endDateContainer = view;
    view.setOnClickListener(new EndDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_point_container, "method 'onPointViewClick'");
    unbinder.pointContainer = view;
    view.setOnClickListener(new PointClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fab_create, "method 'onFabClick'");
    unbinder.fabCreate = view;
    view.setOnClickListener(new FabClickListener(this, target));
    return unbinder;
  }

  protected NewGoalUnbinder<T> createUnbinder(T target) { return new NewGoalUnbinder<T>(target); }
}

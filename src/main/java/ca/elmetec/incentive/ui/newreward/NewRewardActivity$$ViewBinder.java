/*
 * Wires NewRewardActivity to its inflated layout: bind looks up each required view in source,
 * assigns the seven widget fields on the target, and attaches click listeners to four container
 * rows and the create button. Each of those five clickable views is also stored on the returned
 * NewRewardUnbinder, so that unbind can later clear both the fields and the listeners. The
 * description string passed to findRequiredView names the field or method, and ButterKnife uses it
 * in the error it raises when a view id is absent from the layout.
 */
package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ca.elmetec.incentive.R;

public class NewRewardActivity$$ViewBinder<T extends NewRewardActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    NewRewardUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
    target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
    target.ivIconPicker = finder.castView(finder.findRequiredView(source, R.id.iv_icon_picker, "field 'ivIconPicker'"), R.id.iv_icon_picker, "field 'ivIconPicker'");
    target.tvIcon = finder.castView(finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'"), R.id.tv_icon, "field 'tvIcon'");
    target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
    target.tvRepeatable = finder.castView(finder.findRequiredView(source, R.id.tv_repeatable, "field 'tvRepeatable'"), R.id.tv_repeatable, "field 'tvRepeatable'");
    // The view local is reused for each clickable view: it is looked up, remembered on the
    // unbinder, then given a listener that calls the matching activity method.
    view = finder.findRequiredView(source, R.id.ll_description_container, "method 'onDescriptionContainerClick'");
    unbinder.descriptionContainerView = view;
    view.setOnClickListener(new DescriptionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_icon_container, "method 'onIconPickerClick'");
    unbinder.iconContainerView = view;
    view.setOnClickListener(new IconPickerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_repeatable_container, "method 'onRepeatableViewClick'");
    unbinder.repeatableContainerView = view;
    view.setOnClickListener(new RepeatableClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_point_container, "method 'onPointViewClick'");
    unbinder.pointContainerView = view;
    view.setOnClickListener(new PointClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fab_create, "method 'onFabClick'");
    unbinder.fabCreateView = view;
    view.setOnClickListener(new FabClickListener(this, target));
    return unbinder;
  }

  /**
   * A protected hook that lets a subclass supply its own NewRewardUnbinder; bind fills in the view
   * fields on whatever instance this returns.
   */
  protected NewRewardUnbinder<T> createUnbinder(T target) {
    return new NewRewardUnbinder<>(target);
  }
}

/*
 * Connects RewardDetailActivity to its layout. bind looks up each view by id, assigns the nine
 * view fields, and attaches a debounced click listener to each of the five editable rows. The row
 * views are recorded on the unbinder created first, so that unbind can later detach those
 * listeners and clear every field. Each lookup carries a description of the field or method it
 * serves, which is used when a required view cannot be found.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.elmetec.incentive.R;

public class RewardDetailActivity$$ViewBinder<T extends RewardDetailActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, so the row views can be recorded on it as they are
    // found.
    RewardDetailUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the layout, and castView converts the view
    // to the field's declared type.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.actionMenuView = finder.castView(finder.findRequiredView(source, R.id.action_menu_view, "field 'actionMenuView'"), R.id.action_menu_view, "field 'actionMenuView'");
    target.tvTotalPoints = finder.castView(finder.findRequiredView(source, R.id.tv_total_points, "field 'tvTotalPoints'"), R.id.tv_total_points, "field 'tvTotalPoints'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
    target.ivIconPicker = finder.castView(finder.findRequiredView(source, R.id.iv_icon_picker, "field 'ivIconPicker'"), R.id.iv_icon_picker, "field 'ivIconPicker'");
    target.tvIcon = finder.castView(finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'"), R.id.tv_icon, "field 'tvIcon'");
    target.tvPoint = finder.castView(finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
    target.tvRepeatable = finder.castView(finder.findRequiredView(source, R.id.tv_repeatable, "field 'tvRepeatable'"), R.id.tv_repeatable, "field 'tvRepeatable'");
    // The row views are not fields of the activity. Holding them on the unbinder is what lets
    // unbind remove their listeners.
    unbinder.titleContainer = finder.findRequiredView(source, R.id.ll_title_container, "method 'onTitleContainerClick'");
    unbinder.titleContainer.setOnClickListener(new TitleContainerClickListener(this, target));
    unbinder.descriptionContainer = finder.findRequiredView(source, R.id.ll_description_container, "method 'onDescriptionContainerClick'");
    unbinder.descriptionContainer.setOnClickListener(new DescriptionContainerClickListener(this, target));
    unbinder.iconContainer = finder.findRequiredView(source, R.id.ll_icon_container, "method 'onIconPickerClick'");
    unbinder.iconContainer.setOnClickListener(new IconContainerClickListener(this, target));
    unbinder.repeatableContainer = finder.findRequiredView(source, R.id.ll_repeatable_container, "method 'onRepeatableViewClick'");
    unbinder.repeatableContainer.setOnClickListener(new RepeatableContainerClickListener(this, target));
    unbinder.pointContainer = finder.findRequiredView(source, R.id.ll_point_container, "method 'onPointViewClick'");
    unbinder.pointContainer.setOnClickListener(new PointContainerClickListener(this, target));
    // Returned to ButterKnife.bind, so the caller can undo the binding later.
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply its own unbinder.
   */
  protected RewardDetailUnbinder<T> createUnbinder(T target) {
    return new RewardDetailUnbinder<T>(target);
  }
}

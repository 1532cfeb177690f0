/*
 * Connects GoalOverviewFragment to its layout. It finds each required view in source, casts it
 * into the fragment's fields and attaches a debouncing click listener to each of the five row
 * containers. It records those containers on a FragmentUnbinder so that unbind can later detach
 * them.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import ca.elmetec.incentive.R;

public class GoalOverviewFragment$$ViewBinder<T extends GoalOverviewFragment> implements ViewBinder<T> {
    /**
     * source is whatever root the Finder searches, in this case the inflated fragment view passed
     * to ButterKnife.bind.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails, rather than returning null, when the id is absent, and the
        // quoted name is used in that error. Every field below is therefore non-null after bind
        // returns.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView assigns the found view to the field's declared type, such as TextView or
        // ImageView.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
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
        // Each container is stored on the unbinder before its listener is attached, so that unbind
        // can reach every view that holds a listener.
        view = finder.findRequiredView(source, R.id.ll_title_container, "method 'onTitleContainerClick'");
        unbinder.titleContainer = view;
        // The listener keeps both this binder and the target fragment. It calls the fragment's
        // matching @OnClick method, here onTitleContainerClick.
        view.setOnClickListener(new TitleContainerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_description_container, "method 'onDescriptionContainerClick'");
        unbinder.descriptionContainer = view;
        view.setOnClickListener(new DescriptionContainerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_icon_container, "method 'onIconPickerClick'");
        unbinder.iconContainer = view;
        view.setOnClickListener(new IconContainerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_end_date_container, "method 'onEndDateViewClick'");
        unbinder.endDateContainer = view;
        view.setOnClickListener(new EndDateContainerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_point_container, "method 'onPointViewClick'");
        unbinder.pointContainer = view;
        view.setOnClickListener(new PointContainerClickListener(this, target));
        return unbinder;
    }

    /**
     * This is an overridable hook, so a subclass binder can supply its own FragmentUnbinder.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }
}

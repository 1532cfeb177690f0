/*
 * Shows one goal's title, description, icon, end date and points, and lets each be edited in
 * place. The goal id arrives as a fragment argument. onResume loads the goal on an IO thread and
 * GoalLoadAction hands it back on the main thread to bindGoal. Row clicks open dialogs that are
 * built once and reused. Their callbacks write into goal and the views, then call saveGoal, so
 * they need goal to be loaded first.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.elmetec.coloriconpicker.ColorIconPickerDialog;
import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.ui.newtask.DueDatePickerFragment;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.util.DateFormatter;
import ca.elmetec.incentive.util.IconRegistry;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;

public class GoalOverviewFragment extends Fragment {
    /**
     * This key is used both by newInstance to store the id and by onResume to read it.
     */
    static final String ARGUMENT_GOAL_ID = "ARGUMENT_GOAL_ID";

    /**
     * This field is set by dependency injection in onCreate, before any method here uses it.
     */
    TaskRepository repository;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.iv_icon_picker) ImageView ivIconPicker;
    @BindView(R.id.tv_icon) TextView tvIcon;
    @BindView(R.id.tv_end_date) TextView tvEndDate;
    @BindView(R.id.tv_point) TextView tvPoint;

    /**
     * goal is null until the first load completes; bindGoal and every edit callback dereference
     * it.
     */
    Goal goal;

    /**
     * Each dialog is created lazily on first click and then reused for later clicks.
     */
    private MaterialDialog titleDialog;
    private MaterialDialog descriptionDialog;
    private ColorIconPickerDialog iconPickerDialog;
    private MaterialDialog endDateDialog;
    /**
     * This field is package-visible because EndDateOptionListener shows it.
     */
    DueDatePickerFragment datePickerDialog;
    private MaterialDialog pointDialog;

    /**
     * The subscription lives from onResume to onPause and is null outside that window.
     */
    private rx.subscriptions.CompositeSubscription subscription;

    public static GoalOverviewFragment newInstance(int goalId) {
        GoalOverviewFragment fragment = new GoalOverviewFragment();
        Bundle args = new Bundle();
        // The id is stored as a boxed Integer, so the getInt in onResume reads it back as the same
        // value.
        args.putSerializable(ARGUMENT_GOAL_ID, goalId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before the view exists and well before onResume uses repository.
        IncentiveApplication.getInstance(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_goal_overview, container, false);

        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh composite is made on each resume, because the previous one was unsubscribed in
        // onPause and cannot take new work.
        subscription = new rx.subscriptions.CompositeSubscription();

        // The load runs on the IO scheduler and is delivered on the main thread, because
        // GoalLoadAction touches views.
        subscription.add(repository.getGoal(getArguments().getInt(ARGUMENT_GOAL_ID))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GoalLoadAction(this)));
    }

    @Override
    public void onPause() {
        // Unsubscribing stops any pending load from reaching the views while the fragment is
        // paused.
        subscription.unsubscribe();
        subscription = null;

        super.onPause();
    }

    @OnClick(R.id.ll_title_container)
    void onTitleContainerClick() {
        // The prefill is taken from tvTitle only when the dialog is first built. Empty input is
        // disallowed, so TitleInputCallback always receives text.
        if (titleDialog == null) {
            titleDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.goal_edit_name)
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.name), tvTitle.getText(), false, new TitleInputCallback(this))
                    .build();
        }
        titleDialog.show();
    }

    @OnClick(R.id.ll_description_container)
    void onDescriptionContainerClick() {
        // Unlike the title dialog, this one passes true for empty input, which is what enables the
        // placeholder branch in DescriptionInputCallback.
        if (descriptionDialog == null) {
            descriptionDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.description)
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.description), tvDescription.getText(), true, new DescriptionInputCallback(this))
                    .build();
        }
        descriptionDialog.show();
    }

    @OnClick(R.id.ll_icon_container)
    void onIconPickerClick() {
        if (iconPickerDialog == null) {
            // The picker is offered the goal icon ids and the color palette, with grey as the
            // given default color.
            iconPickerDialog = ColorIconPickerDialog.newInstance(
                    IconRegistry.getGoalIconIds(),
                    Colors.PALETTE,
                    Colors.GREY);
            iconPickerDialog.setListener(new IconPickedListener(this));
        }

        iconPickerDialog.show(getChildFragmentManager(), "ColorIconPickerDialogFragment");
    }

    @OnClick(R.id.ll_end_date_container)
    void onEndDateViewClick() {
        if (datePickerDialog == null) {
            // The picker starts on the current moment in the device's default time zone.
            datePickerDialog = DueDatePickerFragment.newInstance(
                    Calendar.getInstance().getTimeInMillis());
            datePickerDialog.setDateSelectionCallback(new EndDateSelectedListener(this));
        }
        // Both dialogs are built before this one is shown, so choosing the picker option in
        // EndDateOptionListener always finds datePickerDialog ready.
        if (endDateDialog == null) {
            endDateDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.goal_select_end_date)
                    .items(R.array.date_options)
                    .itemsCallback(new EndDateOptionListener(this))
                    .build();
        }
        endDateDialog.show();
    }

    @OnClick(R.id.ll_point_container)
    void onPointViewClick() {
        if (pointDialog == null) {
            // The input is numeric and limited to 1 to 9 characters, so the largest value,
            // 999999999, fits within the int range (max 2147483647) when PointInputCallback parses
            // it.
            pointDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.point)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .inputRange(1, 9)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.point), null, false, new PointInputCallback(this))
                    .build();
        }
        pointDialog.show();
    }

    final void saveGoal() {
        // The save is fire-and-forget on the IO scheduler; no result or error is observed here.
        repository.saveGoal(goal).subscribeOn(rx.schedulers.Schedulers.io()).subscribe();
    }

    /**
     * This needs the views bound and goal non-null, and it is called on the main thread by
     * GoalLoadAction.
     */
    final void bindGoal() {
        tvTitle.setText(goal.title);

        // The stored icon name is resolved to a drawable id, which then supplies both the label
        // and the image; the goal's color is applied as a tint.
        int resId = IconRegistry.getDrawableId(getContext(), goal.iconName);
        tvIcon.setText(IconRegistry.getIconLabel(getContext(), resId));
        ivIconPicker.setImageResource(resId);
        ivIconPicker.setColorFilter(goal.iconColor);

        tvEndDate.setText(DateFormatter.formatDate(goal.endDate));
        tvPoint.setText(Integer.toString(goal.points));

        if (!TextUtils.isEmpty(goal.description)) {
            tvDescription.setText(goal.description);
        } else {
            tvDescription.setText(getString(R.string.description_empty));
        }
    }
}

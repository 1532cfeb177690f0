/*
 * Collects a new goal on one form and saves it. onCreate injects the repository, binds the views
 * and shows the default values. Each container click opens a dialog or picker that is built on
 * first use and then reused, and its callback class writes the chosen value back into the fields
 * and labels here. The create button checks the title, builds a Goal and saves it off the main
 * thread; GoalCreatedCallback then closes the screen.
 */
package ca.elmetec.incentive.ui.newgoal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.util.DateFormatter;
import ca.elmetec.incentive.util.IconRegistry;
import ca.elmetec.incentive.util.Screen;
import ca.elmetec.incentive.util.Snackbars;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;

import org.threeten.bp.LocalDate;

import java.util.Calendar;

/**
 * Create goal screen
 */
public class NewGoalActivity extends AppCompatActivity {

    /**
     * Set by NewGoalActivityMembersInjector during onCreate and read only by onFabClick.
     */
    TaskRepository goalRepository;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_icon_picker)
    ImageView ivIconPicker;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_point)
    TextView tvPoint;

    /**
     * These dialogs stay null until their container is first clicked, then are reused on later
     * clicks.
     */
    private MaterialDialog descriptionDialog;
    private ColorIconPickerDialog iconPickerDialog;
    /**
     * Package-private so that EndDateOptionCallback can show it.
     */
    DueDatePickerFragment datePickerFragment;
    private MaterialDialog endDateDialog;
    private MaterialDialog pointDialog;

    /**
     * These defaults are saved when the user never touches the pickers; EndDateOptionCallback
     * resets endDate to this same LocalDate.MAX.
     */
    LocalDate endDate = LocalDate.MAX;
    /**
     * These are the icon and color saved when the picker is never used; IconPickedCallback
     * overwrites both fields.
     */
    int iconRes = R.drawable.ic_goal_24dp;
    int iconColor = Colors.RED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies and bind views
        IncentiveApplication.getInstance(this).getAppComponent().inject(this);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and the
        // label setters below need those bound fields.
        setContentView(R.layout.activity_new_goal);
        ButterKnife.bind(this);

        setUpToolbar();
        // The intro dialog shows on each launch until the user confirms it once.
        showIntroIfNeeded();

        tvIcon.setText(IconRegistry.getIconLabel(this, iconRes));
        // The label starts as LocalDate.MAX formatted by DateFormatter, the same text
        // EndDateOptionCallback writes for its first option.
        tvEndDate.setText(DateFormatter.formatDate(endDate));

        AnalyticsTracker.trackScreen(this, Screen.NEW_GOAL);
    }

    @OnClick(R.id.ll_description_container)
    void onDescriptionContainerClick() {
        // The third input argument allows empty input, which DescriptionInputCallback turns into
        // the placeholder.
        if (descriptionDialog == null) {
            descriptionDialog = new MaterialDialog.Builder(this)
                    .title(R.string.description)
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.description), null, true, new DescriptionInputCallback(this))
                    .build();
        }
        descriptionDialog.show();
    }

    @OnClick(R.id.ll_icon_container)
    void onIconPickerClick() {
        if (iconPickerDialog == null) {
            iconPickerDialog = ColorIconPickerDialog
                    .newInstance(IconRegistry.getGoalIconIds(), Colors.PALETTE, Colors.RED);
            iconPickerDialog.setListener(new IconPickedCallback(this));
        }
        iconPickerDialog.show(getSupportFragmentManager(), "ColorIconPickerDialogFragment");
    }

    @OnClick(R.id.ll_end_date_container)
    void onEndDateViewClick() {
        if (datePickerFragment == null) {
            // The picker is created with the time of the first click and reused on later clicks.
            datePickerFragment = DueDatePickerFragment
                    .newInstance(Calendar.getInstance().getTimeInMillis());
            datePickerFragment.setDateSelectionCallback(new DatePickedCallback(this));
        }
        // The list is built after the picker, so datePickerFragment already exists when
        // EndDateOptionCallback position 1 shows it.
        if (endDateDialog == null) {
            endDateDialog = new MaterialDialog.Builder(this)
                    .title(R.string.goal_select_end_date)
                    .items(R.array.date_options)
                    .itemsCallback(new EndDateOptionCallback(this))
                    .build();
        }
        endDateDialog.show();
    }

    @OnClick(R.id.ll_point_container)
    void onPointViewClick() {
        if (pointDialog == null) {
            // Input is numeric, 1 to 9 characters long, and may not be empty, so the text passed
            // to PointInputCallback fits in an int: the largest value, 999999999, is below
            // 2147483647.
            pointDialog = new MaterialDialog.Builder(this)
                    .title(R.string.point)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .inputRange(1, 9)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.point), null, false, new PointInputCallback(this))
                    .build();
        }
        pointDialog.show();
    }

    @OnClick(R.id.fab_create)
    void onFabClick(View v) {
        Goal goal = new Goal();

        String title = etTitle.getText().toString();
        // An empty title stops the save: focus moves to the title field, a snackbar on the clicked
        // button explains why, and nothing is written.
        if (TextUtils.isEmpty(title)) {
            etTitle.requestFocus();
            Snackbars
                    .createSnackbar(v, getString(R.string.error_name_empty))
                    .show();
            return;
        } else {
            goal.title = title;
        }

        String description = tvDescription.getText().toString();
        // The placeholder text counts as no description, so goal.description stays unset.
        if (!TextUtils.isEmpty(description)
                && !getString(R.string.description_empty).equals(description)) {
            goal.description = description;
        }

        // The icon is stored by resource name, not by its numeric id.
        goal.iconName = IconRegistry.getResourceName(this, iconRes);
        goal.iconColor = iconColor;
        goal.endDate = endDate;
        // parseInt throws NumberFormatException unless the point label holds an integer.
        goal.points = Integer.parseInt(tvPoint.getText().toString());

        AnalyticsTracker.trackEvent(this, Screen.NEW_GOAL, new HitBuilders.EventBuilder().setCategory("Goal").setAction("Create"));

        // The save runs on the IO scheduler and its result is observed on the main thread, where
        // GoalCreatedCallback can finish the activity.
        goalRepository
                .createGoal(goal)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GoalCreatedCallback(this));
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow shows only when another screen lies below this one in the task, the
            // same check GoalCreatedCallback uses to decide whether to start the parent first.
            actionBar.setDisplayHomeAsUpEnabled(!isTaskRoot());
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void showIntroIfNeeded() {
        if (AppPreferences.getShowIntroNewGoal(this)) {
            // cancelable(false) leaves the OK button as the only way out, so the flag is cleared
            // through IntroDialogCallback.
            new MaterialDialog.Builder(this)
                    .title(R.string.new_goal_intro_title)
                    .titleColorRes(R.color.colorAccent)
                    .content(R.string.new_goal_intro_description)
                    .cancelable(false)
                    .positiveText(R.string.ok)
                    .onPositive(new IntroDialogCallback(this))
                    .show();
        }
    }

}

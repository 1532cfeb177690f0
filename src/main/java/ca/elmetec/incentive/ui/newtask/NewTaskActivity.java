/*
 * Screen for creating a task: title, description, goal, icon, type, schedule, limit and points are
 * filled in through dialogs, and the create button turns the screen's state into a SimpleTask,
 * RecurringTask or CountTask saved through TaskRepository. Dialog callbacks in this package write
 * into the package-private view and state fields, and onFabClick reads them only when the button
 * is tapped. Most dialogs are built on first use and reused. Saving runs on the io scheduler and
 * the activity finishes when the repository emits the new id.
 */
package ca.elmetec.incentive.ui.newtask;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.elmetec.coloriconpicker.IconPickerDialog;
import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.util.DateFormatter;
import ca.elmetec.incentive.util.IconRegistry;
import ca.elmetec.incentive.util.KeyboardUtils;
import ca.elmetec.incentive.util.Screen;
import ca.elmetec.incentive.util.Snackbars;
import ca.elmetec.recurrencepicker.Recurrence;
import ca.elmetec.recurrencepicker.RecurrencePickerDialogFragment;
import org.threeten.bp.LocalDate;
import rx.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

public class NewTaskActivity extends AppCompatActivity {

	/**
	 * Assigned by the ButterKnife binder and nulled by its unbinder; they cannot be private
	 * because the binder assigns them from outside the class.
	 */
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.ll_due_date_container) LinearLayout dueDateContainer;
	@BindView(R.id.ll_recurrence_container) LinearLayout recurrenceContainer;
	@BindView(R.id.ll_limit_container) LinearLayout limitContainer;
	@BindView(R.id.et_title) EditText etTitle;
	@BindView(R.id.tv_description) TextView tvDescription;
	@BindView(R.id.tv_goal) TextView tvGoal;
	@BindView(R.id.iv_icon_picker) ImageView ivIconPicker;
	@BindView(R.id.tv_icon) TextView tvIcon;
	@BindView(R.id.tv_task_type) TextView tvTaskType;
	@BindView(R.id.tv_duedate) TextView tvDueDate;
	@BindView(R.id.tv_frequency) TextView tvFrequency;
	@BindView(R.id.tv_limit) TextView tvLimit;
	@BindView(R.id.tv_point) TextView tvPoint;

	/**
	 * Injected in onCreate; both goal loading and task creation go through it.
	 */
	@Inject TaskRepository taskRepository;

	private MaterialDialog taskTypeDialog;
	private MaterialDialog descriptionDialog;
	/**
	 * Package-private because GoalListCallback assigns it; while it is null each tap on the goal
	 * row starts a new load.
	 */
	MaterialDialog goalDialog;
	private DueDatePickerFragment dueDatePicker;
	private RecurrencePickerDialogFragment recurrencePicker;
	private MaterialDialog limitDialog;
	private MaterialDialog pointDialog;

	// State
	int goalId = -1; // -1 means no goal selected
	/**
	 * Shown on screen by onCreate; onFabClick copies the recurrence and its count into a
	 * RecurringTask.
	 */
	Recurrence recurrence = new Recurrence();
	LocalDate dueDate = LocalDate.now();
	/**
	 * While true, onFabClick stores -1 as the limit instead of parsing tvLimit.
	 */
	boolean unlimited = true;
	/**
	 * Turned into a resource name by IconRegistry when saving, so the stored task holds a name
	 * rather than an id.
	 */
	int iconResId = R.drawable.ic_task_24dp;
	/**
	 * Tints the icon preview and seeds the icon picker; goal selection replaces it.
	 */
	int iconColor = Colors.GREY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs before the layout exists, so no click can reach taskRepository first.
		IncentiveApplication.getInstance(this)
				.getAppComponent()
				.inject(this);
		setContentView(R.layout.activity_new_task);
		ButterKnife.bind(this);
		setupToolbar();
		showIntroIfNeeded();
		tvIcon.setText(IconRegistry.getIconLabel(this, iconResId));
		// Starts as a to-do task: sets the type label and hides the recurrence and limit rows;
		// onFabClick later picks the task class from that label text.
		setTaskType(SimpleTask.class);
		tvDueDate.setText(DateFormatter.formatDate(dueDate));
		tvFrequency.setText(recurrence.toString(getResources()));
		AnalyticsTracker.trackScreen(this, Screen.NEW_TASK);
	}

	@OnClick(R.id.ll_description_container)
	void onDescriptionContainerClick() {
		if (descriptionDialog == null) {
			// Empty input is allowed, which DescriptionInputCallback maps to the placeholder text.
			descriptionDialog = new MaterialDialog.Builder(this)
					.title(R.string.description)
					.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
					.titleColorRes(R.color.colorAccent)
					.input(getString(R.string.description), null, true,
							new DescriptionInputCallback(this))
					.build();
		}
		descriptionDialog.show();
	}

	@OnClick(R.id.ll_goal_container)
	void onGoalContainerClick() {
		// first() ends the subscription after the first emitted goal list, and observeOn delivers
		// it on the main thread so GoalListCallback can build and show the dialog there.
		if (goalDialog == null) {
			taskRepository.getGoals(false)
					.first()
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new GoalListCallback(this));
		} else {
			goalDialog.show();
		}
	}

	@OnClick(R.id.ll_icon_container)
	void onIconPickerClick() {
		// A new picker is made on each tap so it opens tinted with the current iconColor, which
		// goal selection can change.
		IconPickerDialog dialog = IconPickerDialog.newInstance(
				IconRegistry.getTaskIconIds(), iconColor);
		dialog.setListener(new IconPickedCallback(this));
		dialog.show(getSupportFragmentManager(),
				"IconPickerDialogFragment");
	}

	@OnClick(R.id.ll_type_container)
	void onTaskTypeViewClick() {
		if (taskTypeDialog == null) {
			// Item order in R.array.task_types must match the positions TaskTypeSelectListener
			// maps to task classes.
			taskTypeDialog = new MaterialDialog.Builder(this)
					.title(R.string.task_task_type)
					.items(R.array.task_types)
					.titleColorRes(R.color.colorAccent)
					.itemsCallback(new TaskTypeSelectListener(this))
					.build();
		}
		taskTypeDialog.show();
	}

	@OnClick(R.id.ll_due_date_container)
	void onDueDateViewClick() {
		if (dueDatePicker == null) {
			dueDatePicker = DueDatePickerFragment.newInstance(
					Calendar.getInstance().getTimeInMillis());
			dueDatePicker.setDateSelectionCallback(new DueDateListener(this));
		}
		dueDatePicker.show(
				getSupportFragmentManager(), "SublimeDatePickerDialogFragment");
	}

	@OnClick(R.id.ll_recurrence_container)
	void onRecurrenceViewClick() {
		if (recurrencePicker == null) {
			recurrencePicker = RecurrencePickerDialogFragment.newInstance();
			recurrencePicker
					.setOnRecurrenceSetListener(new RecurrenceSetListener(this));
		}
		recurrencePicker.show(getSupportFragmentManager(),
				"RecurrencePickerDialogFragment");
	}

	@OnClick(R.id.ll_limit_container)
	void onLimitViewClick() {
		if (limitDialog == null) {
			// inputRange(1, 9) with number input allows 1 to 9 digits, at most 999999999, which
			// fits in an int.
			limitDialog = new MaterialDialog.Builder(this)
					.title(R.string.number_of_times)
					.titleColorRes(R.color.colorAccent)
					.content(R.string.task_number_of_times_description)
					.positiveText(R.string.ok)
					.neutralText(getString(R.string.unlimited))
					.inputType(InputType.TYPE_CLASS_NUMBER)
					.inputRange(1, 9)
					.input(getString(R.string.number_of_times), null, false,
							new LimitTextListener(this))
					.onNeutral(new LimitUnlimitedListener(this))
					.build();
		}
		limitDialog.show();
	}

	@OnClick(R.id.ll_point_container)
	void onPointViewClick() {
		if (pointDialog == null) {
			// Same 1 to 9 digit limit as the limit dialog; onFabClick parses tvPoint as an int.
			pointDialog = new MaterialDialog.Builder(this)
					.title(R.string.point)
					.inputType(InputType.TYPE_CLASS_NUMBER)
					.inputRange(1, 9)
					.titleColorRes(R.color.colorAccent)
					.input(getString(R.string.point), null, false,
							new PointTextListener(this))
					.build();
		}
		pointDialog.show();
	}

	@OnClick(R.id.fab_create)
	void onFabClick(View view) {
		String title = etTitle.getText().toString();
		// Parsed before the title check, so tvPoint must hold digits even when the title is empty,
		// or Integer.parseInt throws.
		int points = Integer.parseInt(tvPoint.getText().toString());
		if (TextUtils.isEmpty(title)) {
			// With an empty title nothing is saved; focus moves to the title and a snackbar
			// anchored to the button explains why.
			etTitle.requestFocus();
			Snackbars.createSnackbar(view, getString(R.string.error_name_empty))
					.show();
		} else {
			// Prepare task
			KeyboardUtils.hideKeyboard(this);
			Task task;
			// The class is chosen by matching the label written by setTaskType; any label other
			// than to-do or daily falls through to CountTask.
			String taskType = tvTaskType.getText().toString();
			if (getString(R.string.task_todo).equals(taskType)) {
				task = new SimpleTask();
				((SimpleTask) task).date = dueDate;
			} else if (getString(R.string.task_daily).equals(taskType)) {
				// remaining starts at the recurrence count; completionsLeft is -1 when unlimited,
				// otherwise the parsed limit text.
				task = new RecurringTask();
				((RecurringTask) task).recurrence = recurrence;
				((RecurringTask) task).remaining = recurrence.count;
				((RecurringTask) task).completionsLeft = unlimited
						? -1
						: Integer.parseInt(tvLimit.getText().toString());
			} else {
				// CountTask uses remaining as its limit, again with -1 for unlimited.
				task = new CountTask();
				((CountTask) task).remaining = unlimited
						? -1
						: Integer.parseInt(tvLimit.getText().toString());
			}
			task.title = title;
			task.goalId = goalId;
			task.points = points;
			task.iconName = IconRegistry.getResourceName(this, iconResId);
			task.iconColor = iconColor;
			// The placeholder is compared so a task with no description entered is saved without
			// one, not with the placeholder text.
			String description = tvDescription.getText().toString();
			if (!TextUtils.isEmpty(description) && ! getString(R.string
					.description_empty).equals(description)) {
				task.description = description;
			}

			// Track
			AnalyticsTracker.trackEvent(this, Screen.NEW_TASK,
					new HitBuilders.EventBuilder()
							.setCategory("Task")
							.setAction("Create")
							.setLabel(task.getClass().getSimpleName())
							.setValue(task.points));

			// Save to database
			taskRepository.createTask(task)
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new CreateTaskSuccessAction(this));
		}
	}

	private void setupToolbar() {
		setSupportActionBar(toolbar);
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}
	}

	/**
	 * Non-cancelable, so only OK closes it, which runs IntroConfirmListener to clear the
	 * preference and show the goal tooltip.
	 */
	private void showIntroIfNeeded() {
		if (AppPreferences.getShowIntroNewTask(this)) {
			new MaterialDialog.Builder(this)
					.title(R.string.new_task_intro_title)
					.titleColorRes(R.color.colorAccent)
					.content(R.string.new_task_intro_description)
					.cancelable(false)
					.positiveText(R.string.ok)
					.onPositive(new IntroConfirmListener(this))
					.show();
		}
	}

	/**
	 * Sets the type label that onFabClick later matches and shows only the rows that type uses; a
	 * class other than these three changes nothing.
	 */
	void setTaskType(Class<? extends Task> type) {
		if (type == SimpleTask.class) {
			tvTaskType.setText(getString(R.string.task_todo));
			dueDateContainer.setVisibility(View.VISIBLE);
			recurrenceContainer.setVisibility(View.GONE);
			limitContainer.setVisibility(View.GONE);
		} else if (type == RecurringTask.class) {
			tvTaskType.setText(getString(R.string.task_daily));
			dueDateContainer.setVisibility(View.GONE);
			recurrenceContainer.setVisibility(View.VISIBLE);
			limitContainer.setVisibility(View.VISIBLE);
		} else if (type == CountTask.class) {
			tvTaskType.setText(getString(R.string.task_repeatable));
			dueDateContainer.setVisibility(View.GONE);
			recurrenceContainer.setVisibility(View.GONE);
			limitContainer.setVisibility(View.VISIBLE);
		}
	}
}

/*
 * Shows one task's details and lets the user edit them in place. onResume loads the task by the id
 * in the arguments, and TaskLoadSubscriber stores it and calls bindTask. bindTask fills the views
 * and shows only the rows that suit the task's type. Tapping a row opens a dialog or picker, and
 * edits return through callbacks such as TitleEditListener, which update the view and task and
 * call saveTask. Dialogs are built on the first tap and reused after that, and onPause cancels the
 * task load.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import ca.elmetec.coloriconpicker.IconPickerDialog;
import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.newtask.DueDatePickerFragment;
import ca.elmetec.incentive.util.DateFormatter;
import ca.elmetec.incentive.util.IconRegistry;

import rx.schedulers.Schedulers;

import java.util.Calendar;

public class TaskOverviewFragment extends Fragment {

    /**
     * Injected in onCreate. Every task load, goal query and save goes through it.
     */
    TaskRepository repository;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.tv_goal) TextView tvGoal;
    @BindView(R.id.iv_icon_picker) ImageView ivIconPicker;

    @BindView(R.id.tv_task_type) TextView tvTaskType;
    @BindView(R.id.tv_icon) TextView tvIcon;

    @BindView(R.id.ll_due_date_container) LinearLayout dueDateContainer;
    @BindView(R.id.tv_duedate) TextView tvDueDate;

    @BindView(R.id.ll_recurrence_container) LinearLayout recurrenceContainer;
    @BindView(R.id.tv_frequency) TextView tvFrequency;

    @BindView(R.id.ll_limit_container) LinearLayout limitContainer;
    @BindView(R.id.tv_limit) TextView tvLimit;
    @BindView(R.id.tv_limit_title) TextView tvLimitTitle;

    @BindView(R.id.tv_point) TextView tvPoint;

    /**
     * Like the dialogs below, the picker is built on the first tap and reused afterwards, so any
     * prefill it takes is read only once, at build time.
     */
    private DueDatePickerFragment dueDatePicker;

    private MaterialDialog titleDialog;
    private MaterialDialog descriptionDialog;
    /**
     * Never assigned in this class. A first goal click only requests the goal list, so this stays
     * null until set from outside.
     */
    MaterialDialog goalDialog;
    private MaterialDialog pointDialog;
    private MaterialDialog limitDialog;

    /**
     * Stays null until the first load delivers it. Handlers that read it, such as
     * onIconPickerClick and onPointViewClick, need it set.
     */
    Task task;

    /**
     * Created in each onResume and released in onPause, so the task load lives only while the
     * fragment is resumed.
     */
    private rx.subscriptions.CompositeSubscription subscription;

    public static TaskOverviewFragment newInstance(int taskId) {
        TaskOverviewFragment fragment = new TaskOverviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARGUMENT_TASK_ID", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here puts repository in place before onResume uses it.
        IncentiveApplication.getInstance(getActivity())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_overview, container, false);
        // Fills the view fields and click listeners from this layout. tvLimitTitle on the next
        // line depends on that.
        ButterKnife.bind(this, view);
        tvLimitTitle.setText(R.string.number_of_times_left);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        // Bundle.getInt yields 0 when the argument is missing.
        int taskId = arguments.getInt("ARGUMENT_TASK_ID");

        // A fresh composite is needed each time: after the unsubscribe in onPause, a reused one
        // would cancel anything added to it at once.
        subscription = new rx.subscriptions.CompositeSubscription();
        // The load runs on the io scheduler, and the result comes back on the main thread because
        // TaskLoadSubscriber changes views.
        subscription.add(repository.getTask(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaskLoadSubscriber(this))
        );
    }

    @Override
    public void onPause() {
        // Stops task deliveries while paused. Goal queries and saves are not added to this
        // composite, so they are not affected.
        subscription.unsubscribe();
        subscription = null;
        super.onPause();
    }

    @OnClick(R.id.ll_title_container) void onTitleContainerClick() {
        if (titleDialog == null) {
            // The input is prefilled from the title view at first build, and an empty entry can't
            // be confirmed because allowEmptyInput is false. TitleEditListener writes the result
            // back.
            titleDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.task_edit_name)
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.name), tvTitle.getText(), false, new TitleEditListener(this))
                    .build();
        }
        titleDialog.show();
    }

    @OnClick(R.id.ll_description_container) void onDescriptionContainerClick() {
        if (descriptionDialog == null) {
            // Unlike the title, an empty description may be confirmed (allowEmptyInput is true).
            // bindTask shows a placeholder text for an empty description.
            descriptionDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.description)
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.description),
                            tvDescription.getText(), true, new DescriptionInputCallback(this))
                    .build();
        }
        descriptionDialog.show();
    }

    @OnClick(R.id.ll_goal_container) void onGoalContainerClick() {
        if (goalDialog == null) {
            // On the first click only the goal list is requested. GoalListCallback receives it,
            // and later clicks show the existing dialog.
            repository.getGoals(false)
                    .first()
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new GoalListCallback(this));
        } else {
            goalDialog.show();
        }
    }

    @OnClick(R.id.ll_icon_container) void onIconPickerClick() {
        // A new picker is built on every tap, opened on task.iconColor so it starts at the current
        // color.
        IconPickerDialog iconPicker = IconPickerDialog.newInstance(IconRegistry.getTaskIconIds(), task.iconColor);
        iconPicker.setListener(new IconPickCallback(this));
        iconPicker.show(getChildFragmentManager(), "IconPickerDialogFragment");
    }

    @OnClick(R.id.ll_due_date_container) void onDueDateViewClick() {
        if (dueDatePicker == null) {
            // Seeded with the current time at first build, then reused on later taps.
            dueDatePicker = DueDatePickerFragment.newInstance(Calendar.getInstance().getTimeInMillis());
            dueDatePicker.setDateSelectionCallback(new DueDateCallback(this));
        }
        // Shown through the child fragment manager, so it belongs to this fragment.
        dueDatePicker.show(getChildFragmentManager(), "SublimeDatePickerDialogFragment");
    }

    @OnClick(R.id.ll_limit_container) void onLimitViewClick() {
        if (limitDialog == null) {
            // inputRange(1, 9) bounds the typed length to 1–9 digits, so the largest entry,
            // 999999999, still fits in an int. No prefill is given, so the field starts empty. The
            // neutral "unlimited" button goes to LimitResetCallback rather than the input
            // callback.
            limitDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.number_of_times_left)
                    .titleColorRes(R.color.colorAccent)
                    .content(R.string.task_number_of_times_description)
                    .positiveText(R.string.ok)
                    .neutralText(R.string.unlimited)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .inputRange(1, 9)
                    .input(getString(R.string.number_of_times), null, false, new LimitInputCallback(this))
                    .onNeutral(new LimitResetCallback(this))
                    .build();
        }
        limitDialog.show();
    }

    @OnClick(R.id.ll_point_container) void onPointViewClick() {
        if (pointDialog == null) {
            // At first build the field is prefilled with the current points, for example 5 becomes
            // "5", so task must already be loaded. The same 1–9 digit bound applies as for the
            // limit dialog.
            pointDialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.point)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .inputRange(1, 9)
                    .titleColorRes(R.color.colorAccent)
                    .input(getString(R.string.point), Integer.toString(task.points), false, new PointInputCallback(this))
                    .build();
        }
        pointDialog.show();
    }

    /**
     * The save runs on the io scheduler. It is not kept in subscription, and its outcome is not
     * observed here.
     */
    final void saveTask() {
        repository.saveTask(task)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Runs on the main thread after TaskLoadSubscriber stores task. It writes to the bound views,
     * so the views must already be bound.
     */
    final void bindTask() {
        tvTitle.setText(task.title);
        // A goalId of -1 means the task has no goal. Otherwise the goal's title arrives later
        // through GoalLoadSubscriber, and only the first emission is used.
        if (task.goalId == -1) {
            tvGoal.setText(getString(R.string.none));
        } else {
            repository.getGoal(task.goalId)
                    .first()
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new GoalLoadSubscriber(this));
        }

        // The icon name resolves to one drawable id. That id drives both the label text and the
        // picker image, and the image is tinted with the task's color.
        int iconResourceId = IconRegistry.getDrawableId(getContext(), task.iconName);
        tvIcon.setText(IconRegistry.getIconLabel(getContext(), iconResourceId));
        ivIconPicker.setImageResource(iconResourceId);
        ivIconPicker.setColorFilter(task.iconColor);

        tvPoint.setText(String.valueOf(task.points));

        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // text.
        if (!TextUtils.isEmpty(task.description)) {
            tvDescription.setText(task.description);
        } else {
            tvDescription.setText(getString(R.string.description_empty));
        }

        // First chooses which rows are visible, then fills in the row for the task's type.
        updateTaskType(task.getClass());
        if (task instanceof SimpleTask) {
            SimpleTask simpleTask = (SimpleTask) task;
            tvDueDate.setText(DateFormatter.formatDate(simpleTask.date));
        } else if (task instanceof RecurringTask) {
            RecurringTask recurringTask = (RecurringTask) task;
            tvFrequency.setText(recurringTask.recurrence.toString(getResources()));
            // A completionsLeft of -1 shows the unlimited text; any other value shows its number,
            // for example 4 shows "4".
            tvLimit.setText(recurringTask.completionsLeft == -1 ?
                    getString(R.string.unlimited) :
                    Integer.toString(recurringTask.completionsLeft));
        } else {
            // Any task that is neither a SimpleTask nor a RecurringTask is cast to CountTask here.
            // A remaining of -1 shows the unlimited text, and for example 3 shows "3".
            CountTask countTask = (CountTask) task;
            tvLimit.setText(countTask.remaining == -1 ?
                    getString(R.string.unlimited) :
                    Integer.toString(countTask.remaining));
        }
    }

    /**
     * Matches the exact runtime class. SimpleTask shows only the due date row, RecurringTask the
     * recurrence and limit rows, and CountTask only the limit row. Any other class leaves the rows
     * and the type text unchanged.
     */
    private void updateTaskType(Class<? extends Task> clazz) {
        if (clazz == SimpleTask.class) {
            tvTaskType.setText(getString(R.string.task_todo));
            dueDateContainer.setVisibility(View.VISIBLE);
            recurrenceContainer.setVisibility(View.GONE);
            limitContainer.setVisibility(View.GONE);
        } else if (clazz == RecurringTask.class) {
            tvTaskType.setText(getString(R.string.task_daily));
            dueDateContainer.setVisibility(View.GONE);
            recurrenceContainer.setVisibility(View.VISIBLE);
            limitContainer.setVisibility(View.VISIBLE);
        } else if (clazz == CountTask.class) {
            tvTaskType.setText(getString(R.string.task_repeatable));
            dueDateContainer.setVisibility(View.GONE);
            recurrenceContainer.setVisibility(View.GONE);
            limitContainer.setVisibility(View.VISIBLE);
        }
    }
}

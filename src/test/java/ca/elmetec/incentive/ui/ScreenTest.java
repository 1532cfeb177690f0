/*
 * Base for Robolectric screen tests. It swaps Rx's IO and computation schedulers for the immediate
 * scheduler so repository work runs on the calling thread, and resets the hooks after each test.
 * Subclasses must set the repository before insert, points or stored are used. The static helpers
 * open a task detail, read and act on snackbars, answer alert and material dialogs, lay a list out
 * at a fixed size and pick dates. Most of them end by idling the main looper so posted work has
 * run before the next assertion.
 */
package ca.elmetec.incentive.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.injection.ApplicationComponent;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Help for the task screen tests: Rx work in place, stored tasks, answers to dialogs. */
public abstract class ScreenTest {

  protected Application app;
  /** The app's own, taken from an injected screen. */
  protected TaskRepository repository;

  @Before
  public void runRxInPlace() {
    // The hooks must be in place before a screen subscribes, or work would move to background
    // threads and the checks would run too early.
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
    app = RuntimeEnvironment.getApplication();
  }

  @After
  public void resetHooks() {
    // The hooks are global, so resetting them keeps them from reaching later tests in the same
    // process.
    RxJavaHooks.reset();
  }

  protected ApplicationComponent component() {
    return IncentiveApplication.getInstance(app).getAppComponent();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected <T extends Task> T insert(T task, String title, int points) {
    task.title = title;
    task.iconName = "ic_task_24dp";
    task.points = points;
    task.id = repository.createTask(task).toBlocking().value();
    return task;
  }

  protected SimpleTask todo(String title) {
    SimpleTask task = new SimpleTask();
    task.date = LocalDate.now();
    return insert(task, title, 10);
  }

  protected CountTask repeatable(String title, int limit) {
    CountTask task = new CountTask();
    task.remaining = limit;
    return insert(task, title, 3);
  }

  protected int points() {
    return repository.getPoints().toBlocking().first();
  }

  protected Task stored(Task task) {
    return repository.getTask(task.id).toBlocking().first();
  }

  protected TaskDetailActivity openDetail(Task task) {
    // The task id travels in the EXTRA_TASK_ID extra, and setup takes the activity through create,
    // start and resume.
    TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
        new Intent(app, TaskDetailActivity.class).putExtra("EXTRA_TASK_ID", task.id)).setup().get();
    idle();
    return activity;
  }

  public static String snackbar(Activity activity) {
    return ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
  }

  public static void undoFromSnackbar(Activity activity) {
    activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
    idle();
  }

  public static void confirm() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  public static RecyclerView laidOut(View root, int listId) {
    RecyclerView list = (RecyclerView) root.findViewById(listId);
    // A RecyclerView creates item views only during layout, so this exact 480 by 1600 pass is what
    // lets child and view holder lookups find rows.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    return list;
  }

  /** Sets the day and presses OK (the second button below the picker). */
  public static void pickDate(ViewGroup picker, LocalDate day) {
    // Expects the picker's first child to be a column with the DatePicker first and a button row
    // last. DatePicker months are zero-based, so May (5) is passed as 4.
    ViewGroup column = (ViewGroup) picker.getChildAt(0);
    ((DatePicker) column.getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    ((ViewGroup) column.getChildAt(column.getChildCount() - 1)).getChildAt(1).performClick();
    idle();
  }

  public static ViewGroup shown(FragmentManager fragments, String tag) {
    return (ViewGroup) fragments.findFragmentByTag(tag).getView();
  }

  /**
   * Idles first so that a dialog opened by posted work exists before it is fetched.
   */
  public static MaterialDialog latestDialog() {
    idle();
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  public static void input(String text) {
    latestDialog().getInputEditText().setText(text);
    press(DialogAction.POSITIVE);
  }

  public static void press(DialogAction action) {
    latestDialog().getActionButton(action).performClick();
    idle();
  }

  public static void pick(int position) {
    // The view holder is null unless the dialog's list has laid out that position.
    latestDialog().getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
  }
}

package ca.elmetec.incentive.ui.newtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.Dialogs;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.recurrencepicker.Recurrence;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The new-task form builds each kind of task from its rows and saves it. */
@RunWith(RobolectricTestRunner.class)
public class NewTaskActivityTest {

  private NewTaskActivity activity;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    // Spinners select as on a device: no listener call when the selection stays the same.
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
    AppPreferences.setShowIntroNewTask(RuntimeEnvironment.getApplication(), false);
    activity = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void fillIn(String title, String points) {
    ((EditText) activity.findViewById(R.id.et_title)).setText(title);
    click(R.id.ll_point_container);
    Dialogs.input(points);
  }

  private <T extends Task> T create(Class<T> type) {
    click(R.id.fab_create);
    assertTrue(activity.isFinishing());
    List<Task> tasks = activity.taskRepository.getTasksByType(type, false).toBlocking().first();
    assertEquals(1, tasks.size());
    return type.cast(tasks.get(0));
  }

  private DialogFragment shown(String tag) {
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  @Test
  public void aToDoGetsThePickedDueDate() {
    fillIn("Call mum", "10");
    LocalDate day = LocalDate.now().plusDays(3);
    click(R.id.ll_due_date_container);
    ViewGroup picker = (ViewGroup) shown("SublimeDatePickerDialogFragment").getView();
    Dialogs.find(picker, DatePicker.class).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    ViewGroup column = (ViewGroup) picker.getChildAt(0);
    ((ViewGroup) column.getChildAt(column.getChildCount() - 1)).getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    SimpleTask task = create(SimpleTask.class);
    assertEquals("Call mum", task.title);
    assertEquals(10, task.points);
    assertEquals(day, task.date);
    assertEquals("ic_task_24dp", task.iconName);
  }

  @Test
  public void aDailyTaskGetsItsRecurrenceAndLimit() {
    fillIn("Walk", "5");
    click(R.id.ll_type_container);
    Dialogs.pick(1);
    click(R.id.ll_recurrence_container);
    shown("RecurrencePickerDialogFragment").getView()
        .findViewById(ca.elmetec.recurrencepicker.R.id.tv_every_day).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    click(R.id.ll_limit_container);
    Dialogs.input("3");

    RecurringTask task = create(RecurringTask.class);
    assertEquals(Recurrence.Frequency.DAILY, task.recurrence.frequency);
    assertEquals(3, task.completionsLeft);
    assertEquals(1, task.remaining);
    assertEquals(5, task.points);
  }

  @Test
  public void aRepeatableTaskGetsItsLimit() {
    fillIn("Read", "2");
    click(R.id.ll_type_container);
    Dialogs.pick(2);
    click(R.id.ll_limit_container);
    Dialogs.input("4");

    assertEquals(4, create(CountTask.class).remaining);
  }

  @Test
  public void anEmptyTitleIsRefused() {
    click(R.id.fab_create);
    assertFalse(activity.isFinishing());
    assertEquals(activity.getString(R.string.error_name_empty), ((TextView) activity
        .findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    assertTrue(activity.taskRepository.getTasksByType(Task.class, false).toBlocking().first().isEmpty());
  }
}

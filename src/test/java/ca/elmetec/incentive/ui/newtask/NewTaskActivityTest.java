/*
 * Opens NewTaskActivity with its intro off and, for each kind of task, fills in the form, presses
 * create and reads the single stored task back by type. The dialog, picker and idle helpers it
 * calls come from ScreenTest, which also holds repository; openForm points that field at the
 * activity's own taskRepository. create is the shared last step of each test: it requires the
 * screen to close and exactly one task of the requested type to be stored.
 */
package ca.elmetec.incentive.ui.newtask;

import static org.junit.Assert.*;

import android.widget.EditText;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.ScreenTest;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.recurrencepicker.Recurrence;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** The new-task form saves each kind of task. */
@RunWith(RobolectricTestRunner.class)
public class NewTaskActivityTest extends ScreenTest {

  private NewTaskActivity activity;

  @Before
  public void openForm() {
    // Spinners as on a device: no listener call for an unchanged selection.
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
    // The property is set before buildActivity, so the spinners created during setup already
    // follow it.
    AppPreferences.setShowIntroNewTask(app, false);
    activity = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
    repository = activity.taskRepository;
  }

  @After
  public void spinnersAsBefore() {
    // Cleared so later tests in the same JVM see Robolectric's default spinner behaviour.
    System.clearProperty("robolectric.useRealSpinnerSelection");
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  private void fillIn(String title, String points) {
    ((EditText) activity.findViewById(R.id.et_title)).setText(title);
    // Points are entered through the points dialog, not through a field on the form.
    click(R.id.ll_point_container);
    input(points);
  }

  private <T extends Task> T create(Class<T> type) {
    click(R.id.fab_create);
    assertTrue(activity.isFinishing());
    // The query is by the requested class, which the cast in the return depends on; false is
    // passed as the second argument.
    List<Task> tasks = repository.getTasksByType(type, false).toBlocking().first();
    assertEquals(1, tasks.size());
    return type.cast(tasks.get(0));
  }

  @Test
  public void aToDoGetsThePickedDueDate() {
    // No type is picked here, so the form's default kind must be the one saved, as a SimpleTask.
    fillIn("Call mum", "10");
    LocalDate day = LocalDate.now().plusDays(3);
    click(R.id.ll_due_date_container);
    pickDate(shown(activity.getSupportFragmentManager(), "SublimeDatePickerDialogFragment"), day);

    SimpleTask task = create(SimpleTask.class);
    assertEquals("Call mum", task.title);
    assertEquals(10, task.points);
    assertEquals(day, task.date);
  }

  @Test
  public void aDailyTaskGetsItsRecurrenceAndLimit() {
    fillIn("Walk", "5");
    click(R.id.ll_type_container);
    // Type position 1 stores a RecurringTask, and picking every day gives it the DAILY frequency.
    pick(1);
    click(R.id.ll_recurrence_container);
    shown(activity.getSupportFragmentManager(), "RecurrencePickerDialogFragment").findViewById(ca.elmetec.recurrencepicker.R.id.tv_every_day).performClick();
    idle();
    click(R.id.ll_limit_container);
    input("3");

    RecurringTask task = create(RecurringTask.class);
    assertEquals(Recurrence.Frequency.DAILY, task.recurrence.frequency);
    // The limit of 3 lands in completionsLeft, while remaining is expected to be 1.
    assertEquals(3, task.completionsLeft);
    assertEquals(1, task.remaining);
  }

  @Test
  public void aRepeatableTaskGetsItsLimit() {
    fillIn("Read", "2");
    click(R.id.ll_type_container);
    // Type position 2 stores a CountTask, whose limit of 4 is read back as remaining.
    pick(2);
    click(R.id.ll_limit_container);
    input("4");

    assertEquals(4, create(CountTask.class).remaining);
  }

  @Test
  public void anEmptyTitleIsRefused() {
    click(R.id.fab_create);
    assertFalse(activity.isFinishing());
    // Refused means the screen stays open and the snackbar shows the empty-name message.
    assertEquals(activity.getString(R.string.error_name_empty), snackbar(activity));
  }
}

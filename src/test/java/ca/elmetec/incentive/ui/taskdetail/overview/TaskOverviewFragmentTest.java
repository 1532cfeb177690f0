/*
 * Robolectric tests of the overview page in a task's detail screen. Each test opens a task, finds
 * the page's fragment in the detail view pager, and clicks a field container to open that field's
 * dialog. It then fills the dialog and reads the task back from the repository to check what was
 * saved. The repository field is filled before each test, and later steps rely on it through
 * stored() and createGoal.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import static org.junit.Assert.*;

import android.widget.GridView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.ScreenTest;
import ca.elmetec.incentive.util.IconRegistry;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** The task detail's overview page saves each edited field. */
@RunWith(RobolectricTestRunner.class)
public class TaskOverviewFragmentTest extends ScreenTest {

  /**
   * The page under test, set by open and used by click and by the dialog lookups; it is null until
   * open has run.
   */
  private TaskOverviewFragment overview;

  @Before
  public void takeRepository() {
    // This fragment is only injected, never shown; its injected repository is copied into the
    // shared field so the test reads from the repository the component hands to the screen.
    TaskOverviewFragment probe = new TaskOverviewFragment();
    component().inject(probe);
    repository = probe.repository;
  }

  private <T extends Task> T open(T task) {
    overview = (TaskOverviewFragment) openDetail(task).getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.viewpager_task_detail + ":0");
    return task;
  }

  private void click(int id) {
    overview.getView().findViewById(id).performClick();
    // Lets the queued UI work run, so the dialog the click opens, or the save it starts, is done
    // before the next step.
    idle();
  }

  @Test
  public void titleDescriptionPointsIconAndDueDateAreSaved() {
    SimpleTask task = open(todo("A"));
    click(R.id.ll_title_container);
    input("Call mum");
    click(R.id.ll_description_container);
    input("Sunday");
    click(R.id.ll_point_container);
    input("25");
    click(R.id.ll_icon_container);
    ((GridView) shown(overview.getChildFragmentManager(), "IconPickerDialogFragment").findViewById(ca.elmetec.coloriconpicker.R.id.icon_grid_view))
        .performItemClick(null, 1, 0);
    idle();
    LocalDate day = LocalDate.now().plusDays(4);
    click(R.id.ll_due_date_container);
    pickDate(shown(overview.getChildFragmentManager(), "SublimeDatePickerDialogFragment"), day);

    SimpleTask saved = (SimpleTask) stored(task);
    assertEquals("Call mum", saved.title);
    assertEquals("Sunday", saved.description);
    assertEquals(25, saved.points);
    assertEquals(IconRegistry.getResourceName(app, IconRegistry.getTaskIconIds()[1]), saved.iconName);
    assertEquals(day, saved.date);

    click(R.id.ll_point_container);
    // Eleven digits is more than Integer.MAX_VALUE (2147483647), and the points dialog must refuse
    // it by keeping OK disabled.
    latestDialog().getInputEditText().setText("12345678901");
    assertFalse(latestDialog().getActionButton(DialogAction.POSITIVE).isEnabled());
  }

  @Test
  public void theLimitIsSetAndMadeUnlimited() {
    CountTask task = open(repeatable("A", 5));
    click(R.id.ll_limit_container);
    input("3");
    // The limit of 5 set when the task was made becomes 3.
    assertEquals(3, ((CountTask) stored(task)).remaining);

    click(R.id.ll_limit_container);
    press(DialogAction.NEUTRAL);
    // The neutral button stores -1, the value this test expects for no limit.
    assertEquals(-1, ((CountTask) stored(task)).remaining);
  }

  @Test
  public void aGoalIsAttachedAndCleared() {
    Goal goal = new Goal();
    goal.title = "Fit";
    goal.iconName = "ic_goal_24dp";
    goal.iconColor = 0xFF00FF00;
    // An end date that no test date can pass.
    goal.endDate = LocalDate.MAX;
    // toBlocking().value() waits for the insert and yields the new goal's id.
    goal.id = repository.createGoal(goal).toBlocking().value();
    SimpleTask task = open(todo("A"));

    click(R.id.ll_goal_container);
    // The first entry, the only goal that exists. Attaching it also copies the goal's colour onto
    // the task.
    pick(0);
    assertEquals(goal.id, stored(task).goalId);
    assertEquals(goal.iconColor, stored(task).iconColor);

    click(R.id.ll_goal_container);
    // Pressing OK in the goal dialog a second time detaches the goal, and -1 is stored.
    press(DialogAction.POSITIVE);
    assertEquals(-1, stored(task).goalId);
  }
}

/*
 * Builds a goal with one task in the repository, opens the goal detail screen on that goal, and
 * drives the overview page's edit dialogs and icon picker. It then reads the goal and the task
 * back to check that each edit was stored. setUp swaps the IO scheduler for an immediate one so
 * repository calls finish on the test thread, and resetHooks undoes the swap. Each edit goes
 * through click, which idles the main looper after the tap, so a dialog is showing before the
 * helpers reach for it.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.util.IconRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The overview page of goal detail: each field edited there is saved to the goal. */
@RunWith(RobolectricTestRunner.class)
public class GoalOverviewFragmentTest {

  private TaskRepository repository;
  private GoalOverviewFragment overview;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    // The fragment is built only to receive injection; its repository is the handle the test uses
    // to seed data and read it back.
    GoalOverviewFragment injected = new GoalOverviewFragment();
    IncentiveApplication.getInstance(RuntimeEnvironment.getApplication()).getAppComponent().inject(injected);
    repository = injected.repository;
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  private void click(int id) {
    overview.getView().findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Takes the newest dialog, so the tap must open a MaterialDialog with an input field; pressing
   * positive confirms the typed text.
   */
  private void input(int containerId, String text) {
    click(containerId);
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    dialog.getInputEditText().setText(text);
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
  }

  @Test
  public void editsAreSavedAndTheIconColourReachesTheGoalsTasks() {
    Goal goal = new Goal();
    goal.title = "Old";
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.now().plusDays(5);
    goal.id = repository.createGoal(goal).toBlocking().value();
    SimpleTask task = new SimpleTask();
    task.title = "Step";
    task.iconName = "ic_goal_24dp";
    task.goalId = goal.id;
    task.date = LocalDate.now();
    int taskId = repository.createTask(task).toBlocking().value();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class)
        .putExtra("EXTRA_GOAL_ID", goal.id);
    GoalDetailActivity activity = Robolectric.buildActivity(GoalDetailActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Keeps the last GoalOverviewFragment found; if the manager holds none, overview stays null
    // and the first assertion fails with a NullPointerException.
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof GoalOverviewFragment) {
        overview = (GoalOverviewFragment) fragment;
      }
    }
    assertEquals("Old", overview.tvTitle.getText().toString());

    input(R.id.ll_title_container, "New");
    input(R.id.ll_description_container, "Why");
    input(R.id.ll_point_container, "25");
    // The first entry of the end-date options list is clicked, and the stored end date is then
    // expected to be LocalDate.MAX.
    click(R.id.ll_end_date_container);
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildAt(0).performClick();
    // Grid position 1 is picked, so the stored icon name must match the resource name of the
    // second goal icon id, and the task created above must carry the goal's colour too.
    click(R.id.ll_icon_container);
    ((GridView) overview.getChildFragmentManager().findFragmentByTag("ColorIconPickerDialogFragment")
        .getView().findViewById(R.id.icon_grid_view)).performItemClick(null, 1, 0);

    Goal saved = repository.getGoal(goal.id).toBlocking().first();
    assertEquals("New", saved.title);
    assertEquals("Why", saved.description);
    assertEquals(25, saved.points);
    assertEquals(LocalDate.MAX, saved.endDate);
    assertEquals(IconRegistry.getResourceName(activity, IconRegistry.getGoalIconIds()[1]), saved.iconName);
    assertEquals(Colors.GREY, saved.iconColor);
    assertEquals(Colors.GREY, repository.getTask(taskId).toBlocking().first().iconColor);

    // 12345678901 is larger than Integer.MAX_VALUE (2147483647), so the points dialog must keep
    // its confirm button disabled.
    click(R.id.ll_point_container);
    MaterialDialog points = (MaterialDialog) ShadowDialog.getLatestDialog();
    points.getInputEditText().setText("12345678901");
    assertFalse(points.getActionButton(DialogAction.POSITIVE).isEnabled());
  }
}

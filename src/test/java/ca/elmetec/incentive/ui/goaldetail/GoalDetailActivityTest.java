/*
 * Opens the goal detail screen for a goal worth 40 points with one linked to-do, then drives the
 * screen's menu. The repository is obtained by injecting an activity instance through the app
 * component, so the seeded data and the screen share the app's store. Each menu action is
 * confirmed in an alert dialog, and the main looper is idled before the checks.
 */
package ca.elmetec.incentive.ui.goaldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.SimpleTask;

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

/** The goal detail screen: its tabs and points total, achieve and delete from its menu. */
@RunWith(RobolectricTestRunner.class)
public class GoalDetailActivityTest {

  private TaskRepository repository;
  private Goal goal;
  private GoalDetailActivity activity;

  @Before
  public void setUp() {
    // Set before any repository call or activity start, so IO work runs in place.
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    // Serves only as an injection target to reach the app's repository and is never started.
    GoalDetailActivity injected = new GoalDetailActivity();
    IncentiveApplication.getInstance(RuntimeEnvironment.getApplication()).getAppComponent().inject(injected);
    repository = injected.goalRepository;
    goal = new Goal();
    goal.title = "Learn piano";
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.MAX;
    goal.points = 40;
    goal.id = repository.createGoal(goal).toBlocking().value();
    SimpleTask task = new SimpleTask();
    task.title = "Scales";
    task.iconName = "ic_goal_24dp";
    task.goalId = goal.id;
    task.date = LocalDate.now();
    repository.createTask(task).toBlocking().value();

    // The goal is passed by id in the EXTRA_GOAL_ID extra.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class)
        .putExtra("EXTRA_GOAL_ID", goal.id);
    activity = Robolectric.buildActivity(GoalDetailActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  private void menuAndConfirm(int itemId) {
    // Triggers the menu item, then presses the positive button of the latest alert dialog, which
    // the action is expected to have opened.
    activity.actionMenuView.getMenu().performIdentifierAction(itemId, 0);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theDetailOpensWithItsThreeTabsAndThePointsTotal() {
    assertEquals(3, activity.tabLayout.getTabCount());
    // The total reads 0 because nothing has been completed yet.
    assertEquals("0", activity.tvTotalPoints.getText().toString());
    assertEquals(goal.id, activity.goal.id);
  }

  @Test
  public void achievingFromTheMenuAddsThePointsAndHidesTheAction() {
    assertTrue(activity.actionMenuView.getMenu().findItem(R.id.menu_achieve).isVisible());
    menuAndConfirm(R.id.menu_achieve);

    assertFalse(activity.actionMenuView.getMenu().findItem(R.id.menu_achieve).isVisible());

    // Achieving pays the goal's 40 points into the balance.
    assertEquals(40, (int) repository.getPoints().toBlocking().first());
    assertTrue(repository.getGoal(goal.id).toBlocking().first().achieved);
  }

  @Test
  public void deletingFromTheMenuDeletesTheGoalWithItsTasksAndCloses() {
    menuAndConfirm(R.id.menu_delete);

    // Confirming the delete finishes the activity and removes both the goal and its task.
    assertTrue(activity.isFinishing());
    assertTrue(repository.getGoals(false).toBlocking().first().isEmpty());
    assertTrue(repository.getTasks(goal.id).toBlocking().first().isEmpty());
  }
}

/*
 * Creates two goals with one task each, opens goal detail on the first goal and moves the pager to
 * index 1. It then checks that the task list page holds only that goal's task and hides its empty
 * view. setUp routes IO scheduling to the calling thread, so the blocking repository writes are
 * done before the activity loads, and resetHooks removes the hook afterwards.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity;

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

/** The tasks page of goal detail lists the goal's own tasks. */
@RunWith(RobolectricTestRunner.class)
public class GoalTaskListFragmentTest {

  private TaskRepository repository;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    GoalTaskListFragment injected = new GoalTaskListFragment();
    IncentiveApplication.getInstance(RuntimeEnvironment.getApplication()).getAppComponent().inject(injected);
    repository = injected.repository;
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  /**
   * Returns the new goal's id; every goal created here ends on LocalDate.MAX.
   */
  private int goal(String title) {
    Goal goal = new Goal();
    goal.title = title;
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.MAX;
    return repository.createGoal(goal).toBlocking().value();
  }

  private void task(String title, int goalId) {
    SimpleTask task = new SimpleTask();
    task.title = title;
    task.iconName = "ic_goal_24dp";
    task.goalId = goalId;
    task.date = LocalDate.now();
    repository.createTask(task).toBlocking().value();
  }

  @Test
  public void theTasksPageShowsTheGoalsTasks() {
    int goalId = goal("Garden");
    task("Dig", goalId);
    // A task on a second goal: if the list ignored the goal id, it would hold two items and the
    // count check would fail.
    task("Mow", goal("Lawn"));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class)
        .putExtra("EXTRA_GOAL_ID", goalId);
    GoalDetailActivity activity = Robolectric.buildActivity(GoalDetailActivity.class, intent).setup().get();
    ((ViewPager) activity.findViewById(R.id.viewpager_goal_detail)).setCurrentItem(1);
    shadowOf(Looper.getMainLooper()).idle();

    GoalTaskListFragment page = null;
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof GoalTaskListFragment) {
        page = (GoalTaskListFragment) fragment;
      }
    }
    // One adapter item, titled Dig, with the empty view GONE.
    assertEquals(1, page.rvTaskList.getAdapter().getItemCount());
    assertEquals("Dig", ((TextView) page.rvTaskList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    assertEquals(View.GONE, page.llEmptyView.getVisibility());
  }
}

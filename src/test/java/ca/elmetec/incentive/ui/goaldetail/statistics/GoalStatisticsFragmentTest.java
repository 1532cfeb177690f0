/*
 * Seeds a goal with a completed task, an extra record dated 20 days back and an achievement, then
 * opens the goal detail screen on its third page. It checks the totals the statistics page shows
 * for the default range, then for the range at spinner position 0. The IO scheduler hook set in
 * setUp makes each repository write finish before the next line runs, and resetHooks removes it.
 */
package ca.elmetec.incentive.ui.goaldetail.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.ItemRef;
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

/** The statistics page of goal detail totals the goal's history over the range picked. */
@RunWith(RobolectricTestRunner.class)
public class GoalStatisticsFragmentTest {

  private TaskRepository repository;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    GoalStatisticsFragment injected = new GoalStatisticsFragment();
    IncentiveApplication.getInstance(RuntimeEnvironment.getApplication()).getAppComponent().inject(injected);
    repository = injected.repository;
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  @Test
  public void theTotalsCoverTheGoalsHistoryInTheRangePicked() {
    Goal goal = new Goal();
    goal.title = "Fitness";
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.MAX;
    goal.points = 100;
    goal.id = repository.createGoal(goal).toBlocking().value();
    SimpleTask task = new SimpleTask();
    task.title = "Run";
    task.iconName = "ic_goal_24dp";
    task.goalId = goal.id;
    task.date = LocalDate.now();
    task.points = 10;
    task.id = repository.createTask(task).toBlocking().value();
    repository.completeTask(task).toBlocking().value();
    // The record copies the completed task but is redated, so the same task appears twice in the
    // history, on two different days.
    ItemRef older = new ItemRef(task);
    older.date = LocalDate.now().minusDays(20);
    repository.saveRecord(older).toBlocking().value();
    repository.achieveGoal(goal).toBlocking().value();

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class)
        .putExtra("EXTRA_GOAL_ID", goal.id);
    GoalDetailActivity activity = Robolectric.buildActivity(GoalDetailActivity.class, intent).setup().get();
    ((ViewPager) activity.findViewById(R.id.viewpager_goal_detail)).setCurrentItem(2);
    shadowOf(Looper.getMainLooper()).idle();
    // Stays null if no statistics fragment was attached, and the assertions then fail with a
    // NullPointerException.
    GoalStatisticsFragment page = null;
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof GoalStatisticsFragment) {
        page = (GoalStatisticsFragment) fragment;
      }
    }

    // 120 is 100 for the achieved goal plus 10 for each of the two task records, and 5.7 matches
    // 120 / 21, the days from the older record through today.
    assertEquals("120 points", page.tvTotalEarnedPoints.getText().toString());
    assertEquals("2 tasks", page.tvTotalCompletedTasks.getText().toString());
    assertEquals("5.7 points a day", page.tvAverageEarnedPoints.getText().toString());

    // Position 0 narrows the range so the record from 20 days back falls outside it: 110 points
    // and 1 task remain, and 15.7 matches 110 / 7.
    page.spinnerRange.setSelection(0);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("110 points", page.tvTotalEarnedPoints.getText().toString());
    assertEquals("1 tasks", page.tvTotalCompletedTasks.getText().toString());
    assertEquals("15.7 points a day", page.tvAverageEarnedPoints.getText().toString());
  }
}

/*
 * Tests the statistics screen opened from HomeActivity's drawer. openStatistics is called twice in
 * each test: first to get the screen's injected repository for seeding, then again so the screen
 * reloads with the seeded history. The IO scheduler runs immediately, so seeding and loading
 * finish inside the calls. entries reads the points that a LineChart was given, through its
 * private data field. The two tests compare the default range, which covers all recorded days,
 * with the range at spinner position 0, which covers the last seven days.
 */
package ca.elmetec.incentive.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.ItemType;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.util.AppPreferences;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.lang.reflect.Field;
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

/** Drawer item Statistics: totals, daily averages and per-day charts from the history. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

  private HomeActivity home;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    AppPreferences.setShowIntro(RuntimeEnvironment.getApplication(), false);
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  private StatisticsFragment openStatistics() {
    ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
        .performIdentifierAction(R.id.menu_statistics, 0);
    shadowOf(Looper.getMainLooper()).idle();
    return (StatisticsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
  }

  /** Today: a to-do (10), an achieved goal (100), a redeemed reward (30); seven days ago a task (6). */
  private static void seed(TaskRepository repository) {
    SimpleTask task = new SimpleTask();
    task.title = "t";
    task.iconName = "ic_task_24dp";
    task.points = 10;
    task.date = LocalDate.now();
    task.id = repository.createTask(task).toBlocking().value();
    // Completing the to-do adds a 10-point record for today. The goal adds 100, and the reward
    // redemption adds a record that the totals leave out.
    repository.completeTask(task).toBlocking().value();
    Goal goal = new Goal();
    goal.title = "g";
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.MAX;
    goal.points = 100;
    goal.id = repository.createGoal(goal).toBlocking().value();
    repository.achieveGoal(goal).toBlocking().value();
    Reward reward = new Reward();
    reward.title = "r";
    reward.iconName = "ic_reward_24dp";
    reward.points = 30;
    reward.id = repository.createReward(reward).toBlocking().value();
    repository.redeemReward(reward).toBlocking().value();
    // An extra record built from the task, worth 6 points and dated seven days ago, gives the
    // history a second day eight days before the end.
    ItemRef old = new ItemRef(task);
    old.points = 6;
    old.date = LocalDate.now().minusDays(7);
    repository.saveRecord(old).toBlocking().value();
  }

  private static String text(StatisticsFragment fragment, int id) {
    return ((TextView) fragment.getView().findViewById(id)).getText().toString();
  }

  @SuppressWarnings("unchecked")
  private static List<Entry> entries(StatisticsFragment fragment, int id) throws Exception {
    // The chart's data is read by reflection from the field declared on LineChart.
    Field data = LineChart.class.getDeclaredField("data");
    data.setAccessible(true);
    return ((com.github.mikephil.charting.data.LineData) data.get(fragment.getView().findViewById(id)))
        .getDataSet().getEntries();
  }

  @Test
  public void theScreenSumsTheHistoryWithoutRewards() throws Exception {
    seed(openStatistics().repository);
    StatisticsFragment statistics = openStatistics();

    // 6 + 10 + 100 = 116 points; the reward's 30 is excluded. The two tasks are today's to-do and
    // the backdated record; the goal is not counted as a task.
    assertEquals("116 points", text(statistics, R.id.tv_total_earned_points));
    assertEquals("2 tasks", text(statistics, R.id.tv_total_completed_tasks));
    // The range runs from seven days ago through today, which is 8 days. 116 / 8 = 14.5 points,
    // and 2 / 8 = 0.25 tasks, shown as "0.3".
    assertEquals("14.5 points a day", text(statistics, R.id.tv_average_earned_points));
    assertEquals("0.3 tasks a day", text(statistics, R.id.tv_average_completed_tasks));
    List<Entry> earned = entries(statistics, R.id.lc_earned_per_day);
    // One entry per day, oldest first: index 0 holds the backdated 6, and index 7 holds today's 10
    // + 100 = 110.
    assertEquals(8, earned.size());
    assertEquals(6f, earned.get(0).getVal(), 0f);
    assertEquals(110f, earned.get(7).getVal(), 0f);
    List<Entry> completed = entries(statistics, R.id.lc_completed_per_day);
    assertEquals(1f, completed.get(0).getVal(), 0f);
    assertEquals(1f, completed.get(7).getVal(), 0f);
  }

  @Test
  public void theLastWeekEndsSixDaysBeforeToday() throws Exception {
    seed(openStatistics().repository);
    StatisticsFragment statistics = openStatistics();
    // Position 0 limits the range to today and the six days before it, so the record from seven
    // days ago drops out.
    statistics.spinnerRange.setSelection(0);
    shadowOf(Looper.getMainLooper()).idle();

    // Only today's 110 points and one task remain. 110 / 7 ≈ 15.71 is shown as "15.7", and the
    // oldest of the 7 entries is 0.
    assertEquals("110 points", text(statistics, R.id.tv_total_earned_points));
    assertEquals("1 tasks", text(statistics, R.id.tv_total_completed_tasks));
    assertEquals("15.7 points a day", text(statistics, R.id.tv_average_earned_points));
    List<Entry> earned = entries(statistics, R.id.lc_earned_per_day);
    assertEquals(7, earned.size());
    assertEquals(0f, earned.get(0).getVal(), 0f);
    assertEquals(110f, earned.get(6).getVal(), 0f);
  }
}

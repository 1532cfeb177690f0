/*
 * Exercises the task repository in Robolectric's application context, built from the generated
 * factories with a no-op members injector for the database helper. The helpers insert tasks with
 * fixed points (to-do 10, daily 5, repeatable 3), goals worth 100 and rewards costing 30. They
 * block on each Rx result so every check sees the store after the call has finished. Tests cover
 * completing, undoing, archiving and deleting tasks, goals with their history, rewards, and the
 * live points total.
 */
package ca.elmetec.incentive.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ca.elmetec.incentive.data2.DatabaseFactory;
import ca.elmetec.incentive.data2.DatabaseHelper;
import ca.elmetec.incentive.data2.DatabaseHelperFactory;
import ca.elmetec.incentive.data2.PreferencesStoreFactory;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.ItemType;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.recurrencepicker.Recurrence;

import dagger.internal.MembersInjectors;

import java.security.InvalidParameterException;
import java.util.List;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/** The repository over the app's SQLite database and points store, joined as the Dagger component joins them. */
@RunWith(RobolectricTestRunner.class)
public class TaskRepositoryTest {

  private TaskRepository repository;

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    Provider<Context> contextProvider = () -> context;
    // Built in each setup, so every test gets its own repository instance.
    repository = TaskRepositoryFactory.newInstance(
        DatabaseFactory.create(DatabaseHelperFactory.create(
            MembersInjectors.<DatabaseHelper>noOp(), contextProvider)),
        PreferencesStoreFactory.create(contextProvider)).get();
  }

  private int points() {
    // first() waits for the first emission of the points stream, which is the total at the moment
    // of the call.
    return repository.getPoints().toBlocking().first();
  }

  private <T extends Task> T insert(T task, int points) {
    task.title = "t";
    task.iconName = "ic_task_24dp";
    task.points = points;
    // The id assigned by the store is written back, so later calls address the stored row.
    task.id = repository.createTask(task).toBlocking().value();
    return task;
  }

  private Task read(int id) {
    return repository.getTask(id).toBlocking().first();
  }

  private List<ItemRef> history() {
    return repository.getAllRecords().toBlocking().first();
  }

  private static Recurrence daily(int count) {
    Recurrence recurrence = new Recurrence();
    recurrence.frequency = Recurrence.Frequency.DAILY;
    recurrence.count = count;
    return recurrence;
  }

  private RecurringTask dailyTask(int count, int limit) {
    RecurringTask task = new RecurringTask();
    task.recurrence = daily(count);
    // remaining starts at the per-day count. completionsLeft holds the overall limit, where -1
    // means unlimited, as the repeatable tests show.
    task.remaining = count;
    task.completionsLeft = limit;
    return insert(task, 5);
  }

  private CountTask repeatableTask(int limit) {
    CountTask task = new CountTask();
    task.remaining = limit;
    return insert(task, 3);
  }

  private SimpleTask todo() {
    SimpleTask task = new SimpleTask();
    task.date = LocalDate.now();
    return insert(task, 10);
  }

  @Test
  public void tasksOfEachKindAreReadBackByType() {
    todo();
    dailyTask(1, -1);
    repeatableTask(-1);
    // Each kind is read back by its own class, and Task.class returns all three.
    assertEquals(1, repository.getTasksByType(SimpleTask.class, false).toBlocking().first().size());
    assertEquals(1, repository.getTasksByType(RecurringTask.class, false).toBlocking().first().size());
    assertEquals(1, repository.getTasksByType(CountTask.class, false).toBlocking().first().size());
    assertEquals(3, repository.getTasksByType(Task.class, false).toBlocking().first().size());
    RecurringTask daily = (RecurringTask) repository.getTasksByType(RecurringTask.class, false)
        .toBlocking().first().get(0);
    assertEquals(Recurrence.Frequency.DAILY, daily.recurrence.frequency);
  }

  @Test
  public void completingAToDoEarnsItsPointsAndRecordsIt() {
    SimpleTask task = todo();
    // completeTask returns the history record it wrote, and its id must match the record
    // getRecords reads back.
    ItemRef record = repository.completeTask(task).toBlocking().value();

    assertEquals(10, points());
    assertTrue(read(task.id).completed);
    List<ItemRef> records = repository.getRecords(task.id).toBlocking().first();
    assertEquals(1, records.size());
    assertEquals(ItemType.TASK, records.get(0).type);
    assertEquals(record.id, records.get(0).id);
    assertEquals(10, records.get(0).points);
  }

  @Test
  public void completingADailyTaskCountsDownAndMovesItsDueDateOn() {
    // A daily task needing 2 completions a day, with 3 completions allowed overall.
    RecurringTask task = dailyTask(2, 3);
    // The first completion moves remaining from 2 to 1 and completionsLeft from 3 to 2. The due
    // date stays today because one completion is still owed.
    repository.completeTask(task).toBlocking().value();
    RecurringTask stored = (RecurringTask) read(task.id);
    assertEquals(1, stored.remaining);
    assertEquals(LocalDate.now(), stored.dueDate);
    assertEquals(2, stored.completionsLeft);

    // The second completion finishes the day: remaining resets to 2, the due date moves to
    // tomorrow, and completionsLeft drops to 1. Only two completions so far, so points are 5 + 5 =
    // 10.
    repository.completeTask(stored).toBlocking().value();
    stored = (RecurringTask) read(task.id);
    assertEquals(2, stored.remaining);
    assertEquals(LocalDate.now().plusDays(1), stored.dueDate);
    assertEquals(1, stored.completionsLeft);
    assertFalse(stored.isDue());
    assertFalse(stored.completed);
    assertEquals(10, points());
  }

  @Test
  public void aRepeatableTaskIsDoneAtItsLimitAndNeverWhenUnlimited() {
    CountTask limited = repeatableTask(2);
    repository.completeTask(limited).toBlocking().value();
    assertFalse(read(limited.id).completed);
    repository.completeTask(limited).toBlocking().value();
    assertTrue(read(limited.id).completed);

    CountTask unlimited = repeatableTask(-1);
    repository.completeTask(unlimited).toBlocking().value();
    repository.completeTask(unlimited).toBlocking().value();
    CountTask stored = (CountTask) read(unlimited.id);
    assertFalse(stored.completed);
    assertEquals(-1, stored.remaining);
    // Four completions at 3 points each give 12. The unlimited task keeps remaining at -1 and is
    // never marked completed.
    assertEquals(12, points());
  }

  @Test
  public void undoingACompletionGivesThePointsBackAndDropsTheRecord() {
    CountTask task = repeatableTask(2);
    ItemRef record = repository.completeTask(task).toBlocking().value();
    // Undo takes the task together with the record that completeTask returned, then restores the
    // points, the remaining count and the history.
    repository.undoTask(task, record).toBlocking().value();

    assertEquals(0, points());
    assertEquals(2, ((CountTask) read(task.id)).remaining);
    assertTrue(history().isEmpty());

    RecurringTask daily = dailyTask(2, 3);
    // Undoing a daily task's completion brings completionsLeft back from 2 to 3.
    repository.undoTask(daily, repository.completeTask(daily).toBlocking().value()).toBlocking().value();
    assertEquals(3, ((RecurringTask) read(daily.id)).completionsLeft);
  }

  @Test
  public void aClearedDescriptionIsClearedInTheStore() {
    SimpleTask task = todo();
    task.description = "d";
    repository.saveTask(task).toBlocking().value();
    task.description = "";
    repository.saveTask(task).toBlocking().value();
    // An emptied description comes back as null, for tasks, goals and rewards alike.
    assertNull(read(task.id).description);

    Goal goal = goal();
    goal.description = "d";
    repository.saveGoal(goal).toBlocking().value();
    goal.description = "";
    repository.saveGoal(goal).toBlocking().value();
    assertNull(repository.getGoal(goal.id).toBlocking().first().description);

    Reward reward = reward(false);
    reward.description = "d";
    repository.saveReward(reward).toBlocking().value();
    reward.description = "";
    repository.saveReward(reward).toBlocking().value();
    assertNull(repository.getReward(reward.id).toBlocking().first().description);
  }

  @Test
  public void archivingAndRestoringATask() {
    CountTask task = repeatableTask(2);
    repository.archiveTask(task).toBlocking().value();
    // Archived tasks are read with the flag set to true.
    assertEquals(1, repository.getTasksByType(CountTask.class, true).toBlocking().first().size());

    repository.unarchiveTask(task).toBlocking().value();
    CountTask stored = (CountTask) read(task.id);
    assertFalse(stored.completed);
    // After unarchiving, the repeatable task comes back not completed and with remaining -1, not
    // its former 2.
    assertEquals(-1, stored.remaining);
  }

  /**
   * archiveTask throws as soon as it is called with a to-do, before any Rx value is awaited.
   */
  @Test(expected = InvalidParameterException.class)
  public void aToDoCannotBeArchived() {
    repository.archiveTask(todo());
  }

  @Test
  public void deletingATask() {
    SimpleTask task = todo();
    repository.deleteTaskById(task.id).toBlocking().value();
    assertTrue(repository.getTasksByType(Task.class, false).toBlocking().first().isEmpty());
  }

  private Goal goal() {
    Goal goal = new Goal();
    goal.title = "g";
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.MAX;
    goal.points = 100;
    goal.id = repository.createGoal(goal).toBlocking().value();
    return goal;
  }

  @Test
  public void aGoalIsCreatedUpdatedAchievedAndDeletedWithItsTasks() {
    Goal goal = goal();
    goal.title = "renamed";
    repository.saveGoal(goal).toBlocking().value();
    assertEquals("renamed", repository.getGoal(goal.id).toBlocking().first().title);

    // Achieving pays the goal's 100 points and writes a GOAL record. Afterwards the goal is listed
    // only when getGoals is called with true.
    ItemRef record = repository.achieveGoal(goal).toBlocking().value();
    assertEquals(100, points());
    assertEquals(ItemType.GOAL, record.type);
    assertEquals(1, repository.getGoals(true).toBlocking().first().size());
    assertTrue(repository.getGoals(false).toBlocking().first().isEmpty());

    SimpleTask task = new SimpleTask();
    task.date = LocalDate.now();
    task.goalId = goal.id;
    insert(task, 1);
    // The returned count is 2 when one goal with one linked task is deleted.
    assertEquals(2, (int) repository.deleteGoalById(goal.id).toBlocking().value());
    assertTrue(repository.getGoals(true).toBlocking().first().isEmpty());
    assertTrue(repository.getTasks(goal.id).toBlocking().first().isEmpty());
  }

  @Test
  public void aGoalsHistoryJoinsItsOwnRecordsWithItsTasks() {
    Goal goal = goal();
    SimpleTask task = new SimpleTask();
    task.date = LocalDate.now();
    task.goalId = goal.id;
    insert(task, 7);
    repository.completeTask(task).toBlocking().value();
    repository.completeTask(todo()).toBlocking().value();
    repository.achieveGoal(goal).toBlocking().value();

    // Only records tied to this goal are returned: the goal's own GOAL record first, then its
    // task's completion. The unlinked to-do's completion is left out, even though the goal was
    // achieved last.
    List<ItemRef> records = repository.getRecordsForGoal(goal.id).toBlocking().first();
    assertEquals(2, records.size());
    assertEquals(ItemType.GOAL, records.get(0).type);
    assertEquals(task.id, records.get(1).refId);
  }

  private Reward reward(boolean repeatable) {
    Reward reward = new Reward();
    reward.title = "r";
    reward.iconName = "ic_reward_24dp";
    reward.points = 30;
    reward.repeatable = repeatable;
    reward.id = repository.createReward(reward).toBlocking().value();
    return reward;
  }

  @Test
  public void redeemingARewardSpendsItsPointsAndUndoRefundsThem() {
    Reward once = reward(false);
    ItemRef record = repository.redeemReward(once).toBlocking().value();
    // Redeeming records negative points, and the balance may go below zero: from 0 it becomes -30.
    assertEquals(-30, points());
    assertEquals(-30, record.points);
    assertTrue(repository.getReward(once.id).toBlocking().first().achieved);
    // Once redeemed, a non-repeatable reward drops out of the list read with (false, false).
    assertTrue(repository.getRewards(false, false).toBlocking().first().isEmpty());

    // Undo refunds the 30 points back to 0, clears achieved and drops the record.
    repository.undoRedeem(once, record).toBlocking().value();
    assertEquals(0, points());
    assertFalse(repository.getReward(once.id).toBlocking().first().achieved);
    assertTrue(history().isEmpty());
  }

  @Test
  public void aRepeatableRewardStaysAvailableAfterRedeeming() {
    Reward repeatable = reward(true);
    repository.redeemReward(repeatable).toBlocking().value();
    // After redeeming, a repeatable reward is still listed when read with true as the first
    // argument.
    assertEquals(1, repository.getRewards(true, false).toBlocking().first().size());
  }

  @Test
  public void thePointsTotalIsLive() {
    List<Integer> totals = new java.util.ArrayList<>();
    // A subscription without blocking collects every total as it changes: 0 at once, then 10 after
    // the to-do completes.
    repository.getPoints().subscribe(totals::add);
    repository.completeTask(todo()).toBlocking().value();
    assertEquals(java.util.Arrays.asList(0, 10), totals);
  }
}

/*
 * Seeds an open goal with one task and an achieved goal, then opens HomeActivity with the intro
 * turned off. It selects the goals entry of the navigation drawer and keeps the GoalListFragment
 * placed in the content frame, along with its RecyclerView. The tests check the rows, opening a
 * detail, achieving a goal through a confirm dialog, deleting through the long-press menu, and how
 * one GoalAdapter row is rebound across three goals. Writes run on the test thread because setUp
 * hooks the IO scheduler to an immediate one, which resetHooks removes.
 */
package ca.elmetec.incentive.ui.goallist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Colors;

import java.util.Arrays;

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

/** The goal list, opened from Home's drawer: its rows, achieve from a row, delete from the context menu. */
@RunWith(RobolectricTestRunner.class)
public class GoalListFragmentTest {

  private TaskRepository repository;
  private Goal open;
  private GoalListFragment fragment;
  private RecyclerView list;

  /**
   * Stores the goal and writes the new id back into it, so the returned object can be compared
   * with intent extras and queries; every goal made here is worth 30 points.
   */
  private Goal goal(String title, boolean achieved) {
    Goal goal = new Goal();
    goal.title = title;
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.MAX;
    goal.points = 30;
    goal.achieved = achieved;
    goal.id = repository.createGoal(goal).toBlocking().value();
    return goal;
  }

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    Application app = RuntimeEnvironment.getApplication();
    // Without this, HomeActivity finishes at once and starts the intro, as AppStartTest checks,
    // and no list fragment would be shown.
    AppPreferences.setShowIntro(app, false);
    GoalListFragment injected = new GoalListFragment();
    IncentiveApplication.getInstance(app).getAppComponent().inject(injected);
    repository = injected.goalRepository;
    open = goal("Open", false);
    goal("Done", true);
    SimpleTask task = new SimpleTask();
    task.title = "Step";
    task.iconName = "ic_goal_24dp";
    task.goalId = open.id;
    task.date = LocalDate.now();
    repository.createTask(task).toBlocking().value();

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
        .performIdentifierAction(R.id.menu_goals, 0);
    shadowOf(Looper.getMainLooper()).idle();
    // Relies on the drawer action having put the fragment in fl_content; the looper idle above
    // lets that transaction run.
    fragment = (GoalListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    list = (RecyclerView) fragment.getView().findViewById(R.id.rv_goals);
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  /**
   * Presses the positive button of the newest support AlertDialog, then idles the looper so the
   * list refresh that follows is done before the assertions.
   */
  private void confirm() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theListShowsTheActiveGoalsAndARowOpensItsDetail() {
    // Only the unachieved goal is listed, though both goals are stored.
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("Open", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

    list.getChildAt(0).performClick();
    Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
    assertEquals(GoalDetailActivity.class.getName(), started.getComponent().getClassName());
    // -1 is only the fallback for a missing extra; the id must equal the one createGoal returned.
    assertEquals(open.id, started.getIntExtra("EXTRA_GOAL_ID", -1));
  }

  @Test
  public void achievingAGoalFromItsRowAddsItsPoints() {
    list.getChildAt(0).findViewById(R.id.ib_done).performClick();
    confirm();

    assertEquals(0, list.getAdapter().getItemCount());
    // The point total equals the goal's 30 points, and getGoals(true) then returns both goals.
    assertEquals(30, (int) repository.getPoints().toBlocking().first());
    assertEquals(2, repository.getGoals(true).toBlocking().first().size());
  }

  @Test
  public void aReboundRowDropsTheDescriptionDateAndColourOfItsLastGoal() {
    Goal late = new Goal();
    late.title = "Late";
    late.description = "Why";
    late.iconName = "ic_goal_24dp";
    late.endDate = LocalDate.now().minusDays(1);
    Goal soon = new Goal();
    soon.title = "Soon";
    soon.iconName = "ic_goal_24dp";
    soon.endDate = LocalDate.now().plusDays(1);
    // One holder is bound three times in a row, so each assertion checks that a bind resets what
    // the previous goal set.
    GoalAdapter adapter = new GoalAdapter(Arrays.asList(late, soon, open), repository);
    GoalViewHolder row = adapter.onCreateViewHolder(list, 0);
    // The text colour before any bind, used as the reference for a goal that is not overdue.
    int plain = row.endDate.getCurrentTextColor();

    adapter.onBindViewHolder(row, 0);
    // late ended yesterday, so its end date shows in Colors.RED.
    assertEquals(Colors.RED, row.endDate.getCurrentTextColor());
    adapter.onBindViewHolder(row, 1);
    // soon has no description and ends tomorrow: the description view hides and the colour returns
    // to the unbound one.
    assertEquals(View.GONE, row.description.getVisibility());
    assertEquals(plain, row.endDate.getCurrentTextColor());
    adapter.onBindViewHolder(row, 2);
    // open ends on LocalDate.MAX, for which the end-date text is empty.
    assertEquals("", row.endDate.getText().toString());
  }

  @Test
  public void deletingAGoalFromTheContextMenuDeletesItsTasks() {
    list.getChildAt(0).performLongClick();
    // The context menu is a platform android.app.AlertDialog, unlike the support AlertDialog that
    // confirm presses; position 2 is the delete entry.
    ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    menu.performItemClick(null, 2, R.id.context_menu_delete);
    confirm();

    assertEquals(0, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_empty_view).getVisibility());
    assertTrue(repository.getGoals(false).toBlocking().first().isEmpty());
    // The goal's task must be gone too, not only the goal.
    assertTrue(repository.getTasks(open.id).toBlocking().first().isEmpty());
  }
}

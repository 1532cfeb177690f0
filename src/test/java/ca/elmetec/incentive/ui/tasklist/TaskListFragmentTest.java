/*
 * Robolectric tests of the home screen's task lists. Each test seeds tasks and launches
 * HomeActivity, then switches a view pager in the content fragment to a tab and finds that tab's
 * TaskListFragment by the pager's tag. It reads the tab's RecyclerView as strings, with task
 * titles as they are and section headers in brackets, so a whole tab can be compared with one
 * list. Actions go through a row's done button, its long-press menu, the snackbar and the
 * navigation drawer. Results are checked against the rows, the points, the snackbar text and the
 * stored task, with idle() after each action so that queued UI work and saves have finished.
 */
package ca.elmetec.incentive.ui.tasklist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.ScreenTest;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.recurrencepicker.Recurrence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/** The home screen's task tabs, their rows and menus. */
@RunWith(RobolectricTestRunner.class)
public class TaskListFragmentTest extends ScreenTest {

  /**
   * The activity under test, replaced by each openHome call; tab fragments taken before a later
   * call belong to the earlier activity.
   */
  private HomeActivity home;

  @Before
  public void skipIntro() {
    // Turns the intro off so that launching HomeActivity leads straight to the lists.
    AppPreferences.setShowIntro(app, false);
    TaskListFragment probe = new TaskListFragment();
    component().inject(probe);
    repository = probe.repository;
  }

  private RecurringTask daily(String title, int dueInDays) {
    RecurringTask task = new RecurringTask();
    task.recurrence = new Recurrence();
    // A limit of 1 and -1 completions left; a dueInDays of 0 means due today, and a positive value
    // a later due date.
    task.remaining = 1;
    task.completionsLeft = -1;
    task.dueDate = LocalDate.now().plusDays(dueInDays);
    return insert(task, title, 5);
  }

  private void openHome() {
    // setup() takes the activity through create, start and resume, so its fragments and lists
    // exist once idle() has run.
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
  }

  private TaskListFragment page(int pagerId, int position) {
    Fragment content = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    ((ViewPager) content.getView().findViewById(pagerId)).setCurrentItem(position);
    idle();
    // FragmentPagerAdapter's tag for the page, looked up in the content fragment's child manager.
    // This needs openHome to have run.
    return (TaskListFragment) content.getChildFragmentManager()
        .findFragmentByTag("android:switcher:" + pagerId + ":" + position);
  }

  private static List<RecyclerView.ViewHolder> shown(TaskListFragment fragment) {
    RecyclerView list = laidOut(fragment.getView(), R.id.rv_tasks);
    List<RecyclerView.ViewHolder> shown = new ArrayList<>();
    // Children come top to bottom as laid out, so only rows on screen count. Holders of other view
    // types are skipped.
    for (int i = 0; i < list.getChildCount(); i++) {
      RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
      if (holder instanceof TaskViewHolder || holder instanceof TitleViewHolder) {
        shown.add(holder);
      }
    }
    return shown;
  }

  /** Task rows by title, section headers in brackets, in screen order. */
  private static List<String> rows(TaskListFragment fragment) {
    List<String> rows = new ArrayList<>();
    for (RecyclerView.ViewHolder holder : shown(fragment)) {
      rows.add(holder instanceof TaskViewHolder ? ((TaskViewHolder) holder).titleView.getText().toString()
          : "[" + ((TitleViewHolder) holder).titleView.getText() + "]");
    }
    return rows;
  }

  private static View row(TaskListFragment fragment, String title) {
    // shown and rows are built from the same holders in the same order, so their indexes match. A
    // header is found as "[Upcoming]"; a title that is not shown gives -1, and get then throws.
    return shown(fragment).get(rows(fragment).indexOf(title)).itemView;
  }

  private void done(TaskListFragment fragment, String title) {
    row(fragment, title).findViewById(R.id.ib_done).performClick();
    idle();
  }

  /** Picks the item from the row's long-press menu; returns the items offered. */
  private static List<Integer> contextMenu(TaskListFragment fragment, String title, int itemId) {
    row(fragment, title).performLongClick();
    idle();
    // The long press opens a framework AlertDialog whose list items are the menu's MenuItems;
    // their ids are gathered in the order shown.
    ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    List<Integer> offered = new ArrayList<>();
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      offered.add(((MenuItem) items.getAdapter().getItem(i)).getItemId());
    }
    // The item is picked by its position in the list. An id that is not offered gives position -1.
    items.performItemClick(null, offered.indexOf(itemId), itemId);
    idle();
    return offered;
  }

  @Test
  public void eachTabListsItsKindWithDailyTasksNotDueUnderUpcomingIfShown() {
    // A to-do goes to tab 0. Of the two recurring tasks, B is due today and C in two days, so C is
    // listed under [Upcoming] on tab 1. D, repeatable with a limit of -1, goes to tab 2.
    todo("A");
    daily("B", 0);
    daily("C", 2);
    repeatable("D", -1);
    openHome();
    assertEquals(Arrays.asList("A"), rows(page(R.id.viewpager_tasks, 0)));
    assertEquals(Arrays.asList("B", "[Upcoming]", "C"), rows(page(R.id.viewpager_tasks, 1)));
    assertEquals(Arrays.asList("D"), rows(page(R.id.viewpager_tasks, 2)));

    // Once upcoming tasks are hidden, C leaves the tab altogether; the activity is launched again
    // so the lists are rebuilt with the new preference.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean(AppPreferences.PREF_SHOW_UPCOMING, false).apply();
    openHome();
    assertEquals(Arrays.asList("B"), rows(page(R.id.viewpager_tasks, 1)));
  }

  @Test
  public void theDoneButtonCompletesAToDoAndTheSnackbarUndoesIt() {
    SimpleTask task = todo("A");
    todo("E");
    openHome();
    TaskListFragment list = page(R.id.viewpager_tasks, 0);

    done(list, "A");
    assertEquals(10, points());
    assertEquals(Arrays.asList("E"), rows(list));
    assertEquals("A completed", snackbar(home));

    undoFromSnackbar(home);
    // Undo takes the points back to 0 and puts A back above E.
    assertEquals(0, points());
    assertEquals(Arrays.asList("A", "E"), rows(list));
    assertFalse(stored(task).completed);
  }

  @Test
  public void aDoneDailyTaskMovesToUpcomingAndUndoBringsItBack() {
    daily("B", 0);
    openHome();
    TaskListFragment list = page(R.id.viewpager_tasks, 1);

    done(list, "B");
    // A done recurring task stays in the tab but moves below the Upcoming header, and its done
    // button is hidden.
    assertEquals(Arrays.asList("[Upcoming]", "B"), rows(list));
    assertEquals(View.GONE, row(list, "B").findViewById(R.id.ib_done).getVisibility());

    undoFromSnackbar(home);
    assertEquals(0, points());
    assertEquals(Arrays.asList("B"), rows(list));
  }

  @Test
  public void theContextMenuCompletesArchivesDeletesAndOpensTheDetail() {
    todo("A");
    CountTask counted = repeatable("D", 5);
    repeatable("F", -1);
    openHome();
    TaskListFragment todos = page(R.id.viewpager_tasks, 0);
    // A to-do's menu offers complete, delete and detail, in that order, with no archive entry.
    assertEquals(Arrays.asList(R.id.context_menu_complete, R.id.context_menu_delete, R.id.context_menu_detail),
        contextMenu(todos, "A", R.id.context_menu_complete));
    assertEquals(10, points());
    assertTrue(rows(todos).isEmpty());

    TaskListFragment repeatables = page(R.id.viewpager_tasks, 2);
    contextMenu(repeatables, "D", R.id.context_menu_detail);
    // The detail entry starts TaskDetailActivity with the task id as "EXTRA_TASK_ID"; the default
    // of -1 makes a missing extra fail.
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(TaskDetailActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(counted.id, started.getIntExtra("EXTRA_TASK_ID", -1));

    contextMenu(repeatables, "D", R.id.context_menu_archive);
    assertEquals("D archived", snackbar(home));
    assertEquals(Arrays.asList("F"), rows(repeatables));
    // Archiving stores the task as completed and drops it from the tab.
    assertTrue(stored(counted).completed);

    contextMenu(repeatables, "F", R.id.context_menu_delete);
    // Deleting waits for the confirm dialog; afterwards the repository returns no task of any
    // type.
    confirm();
    assertEquals("F deleted", snackbar(home));
    assertTrue(rows(repeatables).isEmpty());
    assertTrue(repository.getTasksByType(Task.class, false).toBlocking().first().isEmpty());
  }

  @Test
  public void inTheArchivesADoneToDoIsUndoneAndAnArchivedTaskRestored() {
    SimpleTask done = todo("A");
    // Set up through the repository before launch, so the archives open with one completed to-do
    // and one archived count task.
    repository.completeTask(done).toBlocking().value();
    CountTask archived = repeatable("D", 5);
    repository.archiveTask(archived).toBlocking().value();
    openHome();
    ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
        .performIdentifierAction(R.id.menu_archives, 0);
    idle();
    // Neither seeded task belongs to the first archives tab, so it shows its empty view.
    assertEquals(View.VISIBLE, shown(home.getSupportFragmentManager().findFragmentById(R.id.fl_content).getChildFragmentManager(),
        "android:switcher:" + R.id.viewpager_archives + ":0").findViewById(R.id.ll_empty_view).getVisibility());

    // The archived to-dos tab offers undo instead of complete. Undoing clears the completed flag,
    // the points stay at 0 and the row leaves the archive.
    TaskListFragment todos = page(R.id.viewpager_archives, 1);
    assertEquals(Arrays.asList(R.id.context_menu_undo, R.id.context_menu_delete, R.id.context_menu_detail),
        contextMenu(todos, "A", R.id.context_menu_undo));
    assertEquals("A undone", snackbar(home));
    assertEquals(0, points());
    assertTrue(rows(todos).isEmpty());
    assertFalse(stored(done).completed);

    TaskListFragment repeatables = page(R.id.viewpager_archives, 3);
    // Position 3 holds archived repeatables; restore clears the completed flag and removes the row
    // from the archive.
    contextMenu(repeatables, "D", R.id.context_menu_restore);
    assertEquals("D restored", snackbar(home));
    assertTrue(rows(repeatables).isEmpty());
    assertFalse(stored(archived).completed);
  }
}

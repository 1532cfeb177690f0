package ca.elmetec.incentive.ui.tasklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.recurrencepicker.Recurrence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

/** The task tabs on the home screen and what their rows and menus do. */
@RunWith(RobolectricTestRunner.class)
public class TaskListFragmentTest {

  private Application app;
  private TaskRepository repository;
  private HomeActivity home;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
    app = RuntimeEnvironment.getApplication();
    AppPreferences.setShowIntro(app, false);
    app.getSharedPreferences("material_intro_preferences", 0).edit()
        .putBoolean("new_task_floating_action_menu", true).apply();
    TaskListFragment probe = new TaskListFragment();
    IncentiveApplication.getInstance(app).getAppComponent().inject(probe);
    repository = probe.repository;
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private <T extends Task> T insert(T task, String title, int points) {
    task.title = title;
    task.iconName = "ic_task_24dp";
    task.points = points;
    task.id = repository.deleteTask(task).toBlocking().value();
    return task;
  }

  private SimpleTask todo(String title) {
    SimpleTask task = new SimpleTask();
    task.date = LocalDate.now();
    return insert(task, title, 10);
  }

  private RecurringTask daily(String title, LocalDate dueDate) {
    RecurringTask task = new RecurringTask();
    task.recurrence = new Recurrence();
    task.recurrence.frequency = Recurrence.Frequency.DAILY;
    task.remaining = 1;
    task.completionsLeft = -1;
    task.dueDate = dueDate;
    return insert(task, title, 5);
  }

  private CountTask repeatable(String title, int limit) {
    CountTask task = new CountTask();
    task.remaining = limit;
    return insert(task, title, 3);
  }

  private void openHome() {
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
  }

  private TaskListFragment page(int pagerId, int position) {
    Fragment content = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    ViewPager pager = (ViewPager) content.getView().findViewById(pagerId);
    pager.setCurrentItem(position);
    idle();
    return (TaskListFragment) content.getChildFragmentManager()
        .findFragmentByTag("android:switcher:" + pagerId + ":" + position);
  }

  private static RecyclerView list(TaskListFragment fragment) {
    RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_tasks);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    return list;
  }

  /** Task rows by title, section headers in brackets, in screen order. */
  private static List<String> rows(TaskListFragment fragment) {
    RecyclerView list = list(fragment);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
      if (holder instanceof TaskViewHolder) {
        rows.add(((TaskViewHolder) holder).titleView.getText().toString());
      } else if (holder instanceof TitleViewHolder) {
        rows.add("[" + ((TitleViewHolder) holder).titleView.getText() + "]");
      }
    }
    return rows;
  }

  @Test
  public void eachTabListsItsKindWithDailyTasksNotDueUnderUpcoming() {
    todo("A");
    daily("B", LocalDate.now());
    daily("C", LocalDate.now().plusDays(2));
    repeatable("D", -1);
    openHome();

    assertEquals(Arrays.asList("A"), rows(page(R.id.viewpager_tasks, 0)));
    assertEquals(Arrays.asList("B", "[Upcoming]", "C"), rows(page(R.id.viewpager_tasks, 1)));
    assertEquals(Arrays.asList("D"), rows(page(R.id.viewpager_tasks, 2)));
  }

  private static View row(TaskListFragment fragment, String title) {
    RecyclerView list = list(fragment);
    for (int i = 0; i < list.getChildCount(); i++) {
      RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
      if (holder instanceof TaskViewHolder
          && ((TaskViewHolder) holder).titleView.getText().toString().equals(title)) {
        return holder.itemView;
      }
    }
    throw new AssertionError("no row " + title);
  }

  /** Long-presses the row and picks the item from its context menu; returns the items it offered. */
  private static List<Integer> contextMenu(TaskListFragment fragment, String title, int itemId) {
    row(fragment, title).performLongClick();
    idle();
    ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    List<Integer> offered = new ArrayList<>();
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      offered.add(((MenuItem) items.getAdapter().getItem(i)).getItemId());
    }
    items.performItemClick(null, offered.indexOf(itemId), itemId);
    idle();
    return offered;
  }

  private String snackbar() {
    return ((TextView) home.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
  }

  private void undoFromSnackbar() {
    home.findViewById(android.support.design.R.id.snackbar_action).performClick();
    idle();
  }

  private int points() {
    return repository.countRemote().toBlocking().first();
  }

  @Test
  public void withoutShowUpcomingDailyTasksNotDueAreLeftOut() {
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean(AppPreferences.PREF_SHOW_UPCOMING, false).apply();
    daily("B", LocalDate.now());
    daily("C", LocalDate.now().plusDays(2));
    openHome();

    assertEquals(Arrays.asList("B"), rows(page(R.id.viewpager_tasks, 1)));
  }

  @Test
  public void theDoneButtonCompletesAToDoAndTheSnackbarUndoesIt() {
    SimpleTask task = todo("A");
    todo("E");
    openHome();
    TaskListFragment list = page(R.id.viewpager_tasks, 0);

    row(list, "A").findViewById(R.id.ib_done).performClick();
    idle();
    assertEquals(10, points());
    assertEquals(Arrays.asList("E"), rows(list));
    assertEquals("A completed", snackbar());

    undoFromSnackbar();
    assertEquals(0, points());
    assertEquals(Arrays.asList("A", "E"), rows(list));
    assertFalse(repository.getTask(task.id).toBlocking().first().completed);
  }

  @Test
  public void aDoneDailyTaskMovesToUpcomingAndUndoBringsItBack() {
    daily("B", LocalDate.now());
    openHome();
    TaskListFragment list = page(R.id.viewpager_tasks, 1);

    row(list, "B").findViewById(R.id.ib_done).performClick();
    idle();
    assertEquals(Arrays.asList("[Upcoming]", "B"), rows(list));
    assertEquals(View.GONE, row(list, "B").findViewById(R.id.ib_done).getVisibility());

    undoFromSnackbar();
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
    assertEquals(Arrays.asList(R.id.context_menu_complete, R.id.context_menu_delete, R.id.context_menu_detail),
        contextMenu(todos, "A", R.id.context_menu_complete));
    assertEquals(10, points());
    assertTrue(rows(todos).isEmpty());

    TaskListFragment repeatables = page(R.id.viewpager_tasks, 2);
    contextMenu(repeatables, "D", R.id.context_menu_detail);
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(TaskDetailActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(counted.id, started.getIntExtra("EXTRA_TASK_ID", -1));

    contextMenu(repeatables, "D", R.id.context_menu_archive);
    assertEquals("D archived", snackbar());
    assertEquals(Arrays.asList("F"), rows(repeatables));
    assertTrue(repository.getTask(counted.id).toBlocking().first().completed);

    contextMenu(repeatables, "F", R.id.context_menu_delete);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("F deleted", snackbar());
    assertTrue(rows(repeatables).isEmpty());
    assertTrue(repository.getTasksByType(Task.class, false).toBlocking().first().isEmpty());
    assertEquals(2, repository.getTasksByType(Task.class, true).toBlocking().first().size());
  }

  @Test
  public void inTheArchivesADoneToDoIsUndoneAndAnArchivedTaskRestored() {
    SimpleTask done = todo("A");
    repository.createTask(done).toBlocking().value();
    CountTask archived = repeatable("D", 5);
    repository.archiveTask(archived).toBlocking().value();
    openHome();
    NavigationView drawer = (NavigationView) home.findViewById(R.id.navigation_view);
    drawer.getMenu().performIdentifierAction(R.id.menu_archives, 0);
    idle();

    TaskListFragment todos = page(R.id.viewpager_archives, 1);
    assertEquals(Arrays.asList(R.id.context_menu_undo, R.id.context_menu_delete, R.id.context_menu_detail),
        contextMenu(todos, "A", R.id.context_menu_undo));
    assertEquals("A undone", snackbar());
    assertEquals(0, points());
    assertTrue(rows(todos).isEmpty());
    assertFalse(repository.getTask(done.id).toBlocking().first().completed);

    TaskListFragment repeatables = page(R.id.viewpager_archives, 3);
    contextMenu(repeatables, "D", R.id.context_menu_restore);
    assertEquals("D restored", snackbar());
    assertTrue(rows(repeatables).isEmpty());
    assertFalse(repository.getTask(archived.id).toBlocking().first().completed);
  }
}

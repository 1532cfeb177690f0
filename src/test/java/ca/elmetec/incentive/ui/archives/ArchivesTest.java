/*
 * Opens Archives from the home drawer and checks its tabs against stored data. Before the home
 * screen starts, a repository built from the generated factories seeds an achieved goal, an open
 * goal and an archived repeatable task. IO work runs on the calling thread for the whole test.
 */
package ca.elmetec.incentive.ui.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.data.TaskRepositoryFactory;
import ca.elmetec.incentive.data2.DatabaseFactory;
import ca.elmetec.incentive.data2.DatabaseHelper;
import ca.elmetec.incentive.data2.DatabaseHelperFactory;
import ca.elmetec.incentive.data2.PreferencesStoreFactory;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.util.AppPreferences;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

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

/** Drawer item Archives: achieved goals and archived tasks, one tab per kind. */
@RunWith(RobolectricTestRunner.class)
public class ArchivesTest {

  @Before
  public void runIoWorkInPlace() {
    // Only the IO scheduler is replaced, so Rx work scheduled there completes before the next line
    // runs.
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  private static Goal goal(TaskRepository repository, String title) {
    Goal goal = new Goal();
    goal.title = title;
    goal.iconName = "ic_goal_24dp";
    goal.endDate = LocalDate.MAX;
    goal.points = 100;
    goal.id = repository.createGoal(goal).toBlocking().value();
    return goal;
  }

  /**
   * Depth-first search of the view tree for a TextView whose text equals the given text exactly.
   * Views that are neither text views nor groups count as no match.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView) {
      return text.equals(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void theTabsShowAchievedGoalsAndArchivedTasks() {
    Context context = RuntimeEnvironment.getApplication();
    Provider<Context> contextProvider = () -> context;
    TaskRepository repository = TaskRepositoryFactory.newInstance(
        DatabaseFactory.create(DatabaseHelperFactory.create(
            MembersInjectors.<DatabaseHelper>noOp(), contextProvider)),
        PreferencesStoreFactory.create(contextProvider)).get();
    // This goal is achieved, so it must appear under Archives, while the open goal created next
    // must not.
    repository.achieveGoal(goal(repository, "won goal")).toBlocking().value();
    goal(repository, "open goal");
    CountTask task = new CountTask();
    task.title = "archived repeat";
    task.iconName = "ic_task_24dp";
    task.points = 3;
    // A repeatable task with a limit of 2, a kind that archiveTask accepts, unlike a to-do.
    task.remaining = 2;
    task.id = repository.createTask(task).toBlocking().value();
    repository.archiveTask(task).toBlocking().value();

    AppPreferences.setShowIntro(context, false);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
        .performIdentifierAction(R.id.menu_archives, 0);
    // Idles so the work posted by the menu action has run before the tabs are checked.
    shadowOf(Looper.getMainLooper()).idle();

    View archives = home.findViewById(R.id.viewpager_archives);
    TabLayout tabs = (TabLayout) home.findViewById(R.id.tab_archives);
    // Four tabs, the fourth of them titled Repeatable.
    assertEquals(4, tabs.getTabCount());
    assertEquals("Repeatable", tabs.getTabAt(3).getText().toString());
    assertTrue(shows(archives, "won goal"));
    assertFalse(shows(archives, "open goal"));

    ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
    // The click above goes to the fourth view of the TabLayout's first child, the tab strip.
    // Idling lets that selection take effect before the Repeatable page is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shows(archives, "archived repeat"));
  }
}

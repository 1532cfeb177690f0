package ca.elmetec.incentive.ui.taskdetail;

import static org.junit.Assert.*;

import android.view.View;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.ui.ScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The task detail screen and its state menu. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest extends ScreenTest {

  private TaskDetailActivity activity;

  @Before
  public void takeRepository() {
    TaskDetailActivity probe = new TaskDetailActivity();
    component().inject(probe);
    repository = probe.taskService;
  }

  private boolean offered(int itemId) {
    return activity.actionMenuView.getMenu().findItem(itemId).isVisible();
  }

  private void menu(int itemId, boolean confirm) {
    activity.actionMenuView.getMenu().performIdentifierAction(itemId, 0);
    idle();
    if (confirm) {
      confirm();
    }
  }

  @Test
  public void aRepeatableTaskLoadsWithItsHistoryTabAndItsMenu() {
    // A repeatable task shows the tab strip and two pages, the second being its history. It offers
    // complete and archive but not undo or restore.
    activity = openDetail(repeatable("A", 5));
    assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
    assertEquals(2, activity.pagerAdapter.getCount());
    assertTrue(offered(R.id.menu_complete) && offered(R.id.menu_archive));
    assertFalse(offered(R.id.menu_undo) || offered(R.id.menu_restore));
  }

  @Test
  public void completingFromTheMenuAndUndoingFromTheSnackbar() {
    SimpleTask task = todo("A");
    activity = openDetail(task);
    assertFalse(offered(R.id.menu_archive));
    // Completing needs no confirmation. It adds the to-do's 10 points and replaces the complete
    // item with undo.
    menu(R.id.menu_complete, false);
    assertEquals(10, points());
    assertEquals("A completed", snackbar(activity));
    assertTrue(offered(R.id.menu_undo));

    undoFromSnackbar(activity);
    assertEquals(0, points());
    assertFalse(stored(task).completed);
  }

  @Test
  public void aDoneToDoIsUndoneFromTheMenuOnceConfirmed() {
    SimpleTask task = todo("A");
    // The to-do is completed before the screen opens, so it loads in the done state and offers
    // undo, which takes back the 10 points.
    repository.completeTask(task).toBlocking().value();
    activity = openDetail(task);
    menu(R.id.menu_undo, true);
    assertEquals("A undone", snackbar(activity));
    assertEquals(0, points());
    assertFalse(stored(task).completed);
  }

  @Test
  public void archivingAndRestoringOnceConfirmed() {
    CountTask task = repeatable("A", 5);
    activity = openDetail(task);
    // Archiving sets the stored completed flag, and restoring clears it. Each step asks for
    // confirmation and switches the menu between archive and restore.
    menu(R.id.menu_archive, true);
    assertEquals("A archived", snackbar(activity));
    assertTrue(stored(task).completed);
    assertTrue(offered(R.id.menu_restore));

    menu(R.id.menu_restore, true);
    assertEquals("A restored", snackbar(activity));
    assertFalse(stored(task).completed);
  }

  @Test
  public void deletingOnceConfirmedClosesTheScreen() {
    activity = openDetail(todo("A"));
    menu(R.id.menu_delete, true);
    // Deleting finishes the activity and reports through a toast, since the screen is closing. The
    // repository is left with no tasks.
    assertTrue(activity.isFinishing());
    assertEquals("A deleted", ShadowToast.getTextOfLatestToast());
    assertTrue(repository.getTasksByType(Task.class, false).toBlocking().first().isEmpty());
  }
}

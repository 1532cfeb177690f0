/*
 * Checks that the second page of the task detail lists only that task's completions. The test
 * takes the repository from an injected probe fragment, completes a repeatable task twice and an
 * unrelated to-do once, then opens the detail. It switches the pager to page 1 and finds the
 * history fragment by its pager tag. The list must hold exactly the two completions of the opened
 * task.
 */
package ca.elmetec.incentive.ui.taskdetail.history;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.ui.ScreenTest;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;
import ca.elmetec.incentive.util.DateFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** The task detail's history page lists the task's completions. */
@RunWith(RobolectricTestRunner.class)
public class TaskHistoryFragmentTest extends ScreenTest {

  @Test
  public void theHistoryPageListsTheTasksCompletions() {
    TaskHistoryFragment probe = new TaskHistoryFragment();
    component().inject(probe);
    repository = probe.repository;
    CountTask task = repeatable("A", -1);
    repository.completeTask(task).toBlocking().value();
    repository.completeTask(task).toBlocking().value();
    // The completion of the unrelated to-do B must not appear in task A's history.
    repository.completeTask(todo("B")).toBlocking().value();

    TaskDetailActivity activity = openDetail(task);
    ((ViewPager) activity.findViewById(R.id.viewpager_task_detail)).setCurrentItem(1);
    idle();
    View history = activity.getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.viewpager_task_detail + ":1").getView();

    // Layout is forced so that the RecyclerView's children exist before they are counted.
    RecyclerView list = laidOut(history, R.id.rv_entries);
    assertEquals(2, list.getChildCount());
    TaskHistoryViewHolder row = (TaskHistoryViewHolder) list.getChildViewHolder(list.getChildAt(0));
    assertEquals("3", row.titleView.getText().toString());
    assertEquals(DateFormatter.formatDate(LocalDate.now()), row.dateView.getText().toString());
  }
}

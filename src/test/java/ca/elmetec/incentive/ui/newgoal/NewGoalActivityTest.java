/*
 * Opens NewGoalActivity with its intro off, fills the title field, the description and points
 * dialogs, the icon picker and the end-date picker. It checks that the create button stores a goal
 * with those values, finishes the screen and starts HomeActivity, and that an empty form is
 * refused instead. IO work runs on the test thread while the hook from setUp is in place, and
 * resetHooks removes it. find walks a view tree to reach widgets inside the date picker that the
 * test has no ids for.
 */
package ca.elmetec.incentive.ui.newgoal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.IconRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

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

/** The new goal screen: fill in the fields, then the create button saves the goal and goes up. */
@RunWith(RobolectricTestRunner.class)
public class NewGoalActivityTest {

  private NewGoalActivity activity;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    AppPreferences.setShowIntroNewGoal(RuntimeEnvironment.getApplication(), false);
    activity = Robolectric.buildActivity(NewGoalActivity.class).setup().get();
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  /**
   * Reads through the activity's own repository, so the check sees what the screen saved.
   */
  private List<Goal> goals() {
    return activity.goalRepository.getGoals(false).toBlocking().first();
  }

  /** A tap, then the main looper runs (ButterKnife lets the next tap through only then). */
  private void click(int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Takes the newest dialog, so the tapped row must open a MaterialDialog with an input field;
   * pressing positive confirms the typed text.
   */
  private void input(int containerId, String text) {
    click(containerId);
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    dialog.getInputEditText().setText(text);
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
  }

  @Test
  public void anEmptyTitleIsRefused() {
    click(R.id.fab_create);

    // Refused means the screen stays open, focus moves to the title field and nothing is stored.
    assertFalse(activity.isFinishing());
    assertTrue(activity.etTitle.hasFocus());
    assertTrue(goals().isEmpty());
  }

  @Test
  public void theFilledInGoalIsSavedAndTheScreenGoesUpToHome() {
    activity.etTitle.setText("Run a marathon");
    input(R.id.ll_description_container, "42 km");
    input(R.id.ll_point_container, "50");

    click(R.id.ll_icon_container);
    ((GridView) activity.getSupportFragmentManager().findFragmentByTag("ColorIconPickerDialogFragment")
        .getView().findViewById(R.id.icon_grid_view)).performItemClick(null, 1, 0);

    click(R.id.ll_end_date_container);
    MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
    // Entry 1 of the end-date options opens datePickerFragment; the idle lets it attach before its
    // view is read.
    options.getRecyclerView().getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    LocalDate end = LocalDate.now().plusDays(10);
    View picker = activity.datePickerFragment.getView();
    // DatePicker months count from 0 while LocalDate months count from 1, hence the minus one: a
    // date in March is passed as 2.
    find(picker, DatePicker.class).updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
    ((Button) ((ViewGroup) find(picker, Button.class).getParent()).getChildAt(1)).performClick();

    click(R.id.fab_create);

    // Index 0 is read as the goal just created.
    Goal goal = goals().get(0);
    assertEquals("Run a marathon", goal.title);
    assertEquals("42 km", goal.description);
    assertEquals(50, goal.points);
    assertEquals(end, goal.endDate);
    assertEquals(IconRegistry.getResourceName(activity, IconRegistry.getGoalIconIds()[1]), goal.iconName);
    assertTrue(activity.isFinishing());
    assertEquals(HomeActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Searches depth-first, children in order: it returns the view itself if it has the type,
   * otherwise the first match beneath it, or null when none matches. A view that is not a
   * ViewGroup ends the loop at once.
   */
  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}

/*
 * Robolectric tests that drive the reward detail activity from end to end against the repository
 * the app's component provides. setUp makes Rx IO work run on the calling thread, stores a balance
 * of 10 points, creates one reward costing 30 and launches the activity with that reward's id.
 * tearDown restores the Rx hooks. The helpers edit a field through its dialog, fire a menu item or
 * search the window for snackbar views. Each helper drains the main looper so that posted work has
 * finished before a test reads views or queries the repository again.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import ca.elmetec.coloriconpicker.ColorIconPickerDialog;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Colors;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The reward detail screen: load, edit each field, redeem with undo, delete. */
@RunWith(RobolectricTestRunner.class)
public class RewardDetailActivityTest {

  private Application app;
  private TaskRepository repository;
  private RewardDetailActivity activity;
  private int id;

  @Before
  public void setUp() {
    // Swapping the IO scheduler for an immediate one makes repository calls finish inside the
    // call. Draining the looper is then enough to settle the screen, and assertions never race a
    // background thread.
    RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    app = RuntimeEnvironment.getApplication();
    // commit writes the balance synchronously, before the activity reads it. The 10 points are
    // below the reward's cost of 30, which the first redeem attempt relies on.
    app.getSharedPreferences("incentive_pref_file", Context.MODE_PRIVATE).edit().putInt("PREF_POINTS", 10).commit();
    // The probe activity is never started. It only receives injection, so the test can reach the
    // same repository binding that the launched activity gets.
    RewardDetailActivity probe = new RewardDetailActivity();
    ca.elmetec.incentive.IncentiveApplication.getInstance(app).getAppComponent().inject(probe);
    repository = probe.rewardRepository;
    Reward reward = new Reward();
    reward.title = "Book";
    reward.description = "A novel";
    reward.points = 30;
    reward.iconName = "ic_reward_24dp";
    // createReward emits the new row's id. The intent below carries it as EXTRA_REWARD_ID, and
    // stored() reloads the reward by it.
    id = repository.createReward(reward).toBlocking().value();

    Intent intent = new Intent(app, RewardDetailActivity.class).putExtra("EXTRA_REWARD_ID", id);
    activity = Robolectric.buildActivity(RewardDetailActivity.class, intent).setup().get();
    idle();
  }

  @After
  public void tearDown() {
    // Resetting keeps the immediate scheduler from leaking into other test classes that run in the
    // same JVM.
    RxJavaHooks.reset();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String text(int viewId) {
    return ((TextView) activity.findViewById(viewId)).getText().toString();
  }

  private Reward stored() {
    return repository.getReward(id).toBlocking().first();
  }

  private int points() {
    return repository.getPoints().toBlocking().first();
  }

  private void menu(int itemId) {
    activity.actionMenuView.getMenu().performIdentifierAction(itemId, 0);
    idle();
  }

  /**
   * The looper is drained before the click so that any earlier dialog's result has been applied. A
   * null input means only the positive button is pressed, as for the repeatable toggle, which has
   * no text field.
   */
  private void answer(int container, String input) {
    idle();
    activity.findViewById(container).performClick();
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    if (input != null) {
      dialog.getInputEditText().setText(input);
    }
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    idle();
  }

  private TextView snackbar(int viewId) {
    return (TextView) find(activity.getWindow().getDecorView(), viewId);
  }

  /**
   * Walks the tree depth-first. A match found later replaces an earlier one, so the last matching
   * view in traversal order is returned, or null if there is none.
   */
  private static View find(View view, int viewId) {
    View found = view.getId() == viewId ? view : null;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View inChild = find(((ViewGroup) view).getChildAt(i), viewId);
      found = inChild != null ? inChild : found;
    }
    return found;
  }

  @Test
  public void theRewardLoadsAndEachFieldIsEditedAndSaved() {
    assertEquals("Book", text(R.id.tv_title));
    assertEquals("A novel", text(R.id.tv_description));
    assertEquals("30", text(R.id.tv_point));
    assertEquals(app.getString(R.string.no), text(R.id.tv_repeatable));
    assertEquals("10", text(R.id.tv_total_points));
    assertTrue(activity.actionMenuView.getMenu().findItem(R.id.menu_redeem).isVisible());

    answer(R.id.ll_title_container, "Comic");
    answer(R.id.ll_description_container, "Any one");
    answer(R.id.ll_point_container, "12");
    // Confirming the repeatable dialog with no input flips the flag from its default false to
    // true, which the checks below read back.
    answer(R.id.ll_repeatable_container, null);
    activity.findViewById(R.id.ll_icon_container).performClick();
    idle();
    ColorIconPickerDialog picker = (ColorIconPickerDialog) activity.getSupportFragmentManager()
        .findFragmentByTag("ColorIconPickerDialogFragment");
    // The switch button is pressed before the colour grid is clicked at position 2. The stored
    // colour is then compared with Colors.PALETTE[2].
    picker.getView().findViewById(ca.elmetec.coloriconpicker.R.id.button_switch).performClick();
    ((GridView) picker.getView().findViewById(ca.elmetec.coloriconpicker.R.id.color_grid_view)).performItemClick(null, 2, 2);
    GridView icons = (GridView) picker.getView().findViewById(ca.elmetec.coloriconpicker.R.id.icon_grid_view);
    // The icon's resource id is read from the adapter before the click, so its entry name can be
    // compared with the stored iconName.
    int icon = (Integer) icons.getAdapter().getItem(1);
    icons.performItemClick(null, 1, 1);
    idle();

    Reward reward = stored();
    assertEquals("Comic", reward.title);
    assertEquals("Any one", reward.description);
    assertEquals(12, reward.points);
    assertTrue(reward.repeatable);
    assertEquals(app.getResources().getResourceEntryName(icon), reward.iconName);
    assertEquals(Colors.PALETTE[2], reward.iconColor);
    assertEquals(app.getString(R.string.yes), text(R.id.tv_repeatable));
  }

  @Test
  public void redeemNeedsThePointsUnlessOverdraftIsOnAndUndoGivesThemBack() {
    // With overdraft off, 10 points cannot pay the cost of 30. Only an error snackbar appears, and
    // neither the balance nor the achieved flag changes.
    menu(R.id.menu_redeem);
    assertEquals(app.getString(R.string.error_no_enough_points), snackbar(android.support.design.R.id.snackbar_text).getText().toString());
    assertEquals(10, points());
    assertFalse(stored().achieved);

    // With overdraft allowed, the same redeem goes through and leaves 10 - 30 = -20.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(AppPreferences.PREF_ALLOW_OVERDRAFT, true).commit();
    menu(R.id.menu_redeem);
    assertEquals(-20, points());
    assertTrue(stored().achieved);
    // Once this one-time reward is achieved, the redeem item is hidden.
    assertFalse(activity.actionMenuView.getMenu().findItem(R.id.menu_redeem).isVisible());
    assertEquals("Book" + app.getString(R.string.redeemed), snackbar(android.support.design.R.id.snackbar_text).getText().toString());

    // The snackbar's undo action returns the 30 points (back to 10), clears achieved and removes
    // the redemption record.
    snackbar(android.support.design.R.id.snackbar_action).performClick();
    idle();
    assertEquals(10, points());
    assertFalse(stored().achieved);
    assertTrue(repository.getAllRecords().toBlocking().first().isEmpty());
  }

  @Test
  public void deleteFromTheMenuRemovesTheRewardAndCloses() {
    // Delete asks for confirmation first. Only the positive button removes the reward, finishes
    // the activity and shows the title followed by the deleted suffix in a toast.
    menu(R.id.menu_delete);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    assertTrue(activity.isFinishing());
    assertEquals("Book" + app.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
    assertTrue(repository.getRewards(false, false).toBlocking().first().isEmpty());
  }
}

/*
 * Opens NewRewardActivity with its intro off and drives its dialogs and its colour and icon
 * picker. It checks the stored reward, the intro on a first visit, the points limit and the
 * refusal of an empty title. tap idles the main looper both before and after each click, and
 * answer builds on it to fill in and close one dialog. stored reads back through the activity's
 * repository; the IO hook from setUp, undone in tearDown, makes the writes finish before that
 * read.
 */
package ca.elmetec.incentive.ui.newreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import ca.elmetec.coloriconpicker.ColorIconPickerDialog;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Colors;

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

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Creating a reward on the new-reward screen. */
@RunWith(RobolectricTestRunner.class)
public class NewRewardActivityTest {

  private NewRewardActivity activity;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    AppPreferences.setShowIntroNewReward(RuntimeEnvironment.getApplication(), false);
    activity = Robolectric.buildActivity(NewRewardActivity.class).setup().get();
  }

  @After
  public void tearDown() {
    RxJavaHooks.reset();
  }

  /** Taps a row (ButterKnife drops a tap until the main looper has run since the last one). */
  private void tap(int id) {
    // Idling before the click as well as after keeps a tap that follows another helper call from
    // being dropped.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * A null input leaves the dialog's text alone, for dialogs with no field to fill, such as the
   * repeatable one here; button picks which action closes it.
   */
  private void answer(int container, String input, DialogAction button) {
    tap(container);
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    if (input != null) {
      dialog.getInputEditText().setText(input);
    }
    dialog.getActionButton(button).performClick();
  }

  /**
   * The first flag selects repeatable or not; every call here passes false as the second argument.
   */
  private List<Reward> stored(boolean repeatable) {
    return activity.repository.getRewards(repeatable, false).toBlocking().first();
  }

  @Test
  public void aFilledFormStoresTheRewardAndCloses() {
    activity.etTitle.setText("Cinema");
    answer(R.id.ll_description_container, "Saturday night", DialogAction.POSITIVE);
    answer(R.id.ll_point_container, "40", DialogAction.POSITIVE);
    answer(R.id.ll_repeatable_container, null, DialogAction.POSITIVE);
    tap(R.id.ll_icon_container);
    ColorIconPickerDialog picker = (ColorIconPickerDialog) activity.getSupportFragmentManager()
        .findFragmentByTag("ColorIconPickerDialogFragment");
    // The switch is pressed before the colour grid is used; colour position 1 must be stored as
    // Colors.PALETTE[1].
    picker.getView().findViewById(ca.elmetec.coloriconpicker.R.id.button_switch).performClick();
    GridView colors = (GridView) picker.getView().findViewById(ca.elmetec.coloriconpicker.R.id.color_grid_view);
    colors.performItemClick(null, 1, 1);
    GridView icons = (GridView) picker.getView().findViewById(ca.elmetec.coloriconpicker.R.id.icon_grid_view);
    // The adapter item at position 0 is an icon resource id, so the stored icon name must be that
    // resource's entry name.
    int icon = (Integer) icons.getAdapter().getItem(0);
    icons.performItemClick(null, 0, 0);

    tap(R.id.fab_create);

    // Pressing positive on the repeatable dialog made the reward repeatable, so it is found with
    // stored(true).
    assertTrue(activity.isFinishing());
    List<Reward> rewards = stored(true);
    assertEquals(1, rewards.size());
    Reward reward = rewards.get(0);
    assertEquals("Cinema", reward.title);
    assertEquals("Saturday night", reward.description);
    assertEquals(40, reward.points);
    assertTrue(reward.repeatable);
    assertEquals(activity.getResources().getResourceEntryName(icon), reward.iconName);
    assertEquals(Colors.PALETTE[1], reward.iconColor);
  }

  @Test
  public void theIntroShowsOnTheFirstVisitUntilDismissed() {
    // The flag is turned back on before a second activity is built, so that activity shows its
    // intro dialog straight from setup.
    AppPreferences.setShowIntroNewReward(activity, true);
    NewRewardActivity first = Robolectric.buildActivity(NewRewardActivity.class).setup().get();
    MaterialDialog intro = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals(first.getString(R.string.new_reward_intro_title), intro.getTitleView().getText().toString());
    intro.getActionButton(DialogAction.POSITIVE).performClick();
    assertFalse(AppPreferences.getShowIntroNewReward(first));
  }

  @Test
  public void pointsTooLongForAnIntCannotBeConfirmed() {
    tap(R.id.ll_point_container);
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    // Eleven digits, above Integer.MAX_VALUE of 2147483647, so the confirm button is disabled.
    dialog.getInputEditText().setText("12345678901");
    assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
  }

  @Test
  public void anEmptyTitleIsRefused() {
    tap(R.id.fab_create);

    assertFalse(activity.isFinishing());
    // Both kinds are checked, so the reward cannot have been stored under either flag.
    assertTrue(stored(false).isEmpty());
    assertTrue(stored(true).isEmpty());
  }
}

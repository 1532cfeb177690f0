/*
 * Starts HomeActivity through Robolectric, once as a first launch and once as a later one. It
 * checks the hand-off to the intro, the intro's hand-off to NewGoalActivity, the home screen's
 * points total and tabs, and that a destroyed home stops updating its total. runIoWorkInPlace
 * makes IO-scheduled work run on the calling thread, and resetHooks undoes it after each test.
 */
package ca.elmetec.incentive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data2.PreferencesStore;
import ca.elmetec.incentive.ui.intro.IntroActivity;
import ca.elmetec.incentive.ui.newgoal.NewGoalActivity;
import ca.elmetec.incentive.util.AppPreferences;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The app starts as the launcher starts it: IncentiveApplication, then HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Before
  public void runIoWorkInPlace() {
    RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
  }

  @After
  public void resetHooks() {
    RxJavaHooks.reset();
  }

  @Test
  public void aFirstStartShowsTheIntroWhichLeadsToTheFirstGoal() {
    // This test sets no intro flag, so home finishes at once and starts IntroActivity.
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    assertTrue(home.isFinishing());
    assertEquals(IntroActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    // The done button comes from the appintro library's own R class, not the app's.
    intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
    assertEquals(NewGoalActivity.class.getName(),
        shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    // Finishing the intro clears the flag, so a later start stays on home.
    assertFalse(AppPreferences.getShowIntro(intro));
  }

  @Test
  public void afterTheIntroHomeShowsThePointsTotalAndTheTaskTabs() {
    AppPreferences.setShowIntro(RuntimeEnvironment.getApplication(), false);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(home.isFinishing());
    assertEquals("0", ((TextView) home.findViewById(R.id.tv_total_points)).getText().toString());
    assertEquals(3, ((TabLayout) home.findViewById(R.id.tab_tasks)).getTabCount());
  }

  @Test
  public void aDestroyedHomeNoLongerFollowsThePointsTotal() {
    AppPreferences.setShowIntro(RuntimeEnvironment.getApplication(), false);
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    // The view is kept past destroy so its text can still be read after the points change.
    TextView total = (TextView) controller.get().findViewById(R.id.tv_total_points);
    controller.pause().stop().destroy();

    // Points are added straight through PreferencesStore, outside any activity; a second of
    // main-looper time lets any pending update run, and the old view must still show 0.
    new PreferencesStore(RuntimeEnvironment.getApplication()).addPoints(5);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("0", total.getText().toString());
  }
}

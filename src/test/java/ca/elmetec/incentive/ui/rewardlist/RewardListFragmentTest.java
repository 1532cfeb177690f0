/*
 * Tests the rewards section that HomeActivity opens from its navigation drawer. setUp turns off
 * the intro and takes the repository from an injected probe fragment. It inserts three rewards and
 * opens the section through the drawer: a one-time Book costing 30, a repeatable Coffee costing 5,
 * and an already achieved one-time reward. No balance is stored, so redeeming starts from 0
 * points. page switches tabs and finds the child list fragment by the tag FragmentPagerAdapter
 * gives it. titles and row read the recycler's laid-out rows, and snackbar finds views anywhere in
 * the window.
 */
package ca.elmetec.incentive.ui.rewardlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.ui.rewarddetail.RewardDetailActivity;
import ca.elmetec.incentive.util.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

/** The rewards screen of HomeActivity's drawer: tabs, lists, redeem with undo, delete. */
@RunWith(RobolectricTestRunner.class)
public class RewardListFragmentTest {

  private Application app;
  private TaskRepository repository;
  private HomeActivity home;
  private ViewPager pager;

  @Before
  public void setUp() {
    RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    app = RuntimeEnvironment.getApplication();
    // Turning the intro off lets HomeActivity show its drawer and content directly after setup.
    AppPreferences.setShowIntro(app, false);
    RewardListFragment probe = new RewardListFragment();
    IncentiveApplication.getInstance(app).getAppComponent().inject(probe);
    repository = probe.repository;
    insert("Book", 30, false, false);
    insert("Coffee", 5, true, false);
    // This achieved reward must appear in neither tab. The first test checks that each tab lists
    // exactly one title.
    insert("Redeemed", 1, false, true);

    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    NavigationView drawer = (NavigationView) home.findViewById(R.id.navigation_view);
    // Selecting the drawer item swaps the rewards fragment into fl_content. The idle that follows
    // lets that transaction and the pager's pages attach.
    drawer.getMenu().performIdentifierAction(R.id.menu_rewards, 0);
    idle();
    pager = (ViewPager) home.findViewById(R.id.viewpager_rewards);
  }

  @After
  public void tearDown() {
    RxJavaHooks.reset();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void insert(String title, int points, boolean repeatable, boolean achieved) {
    Reward reward = new Reward();
    reward.title = title;
    reward.points = points;
    reward.repeatable = repeatable;
    reward.achieved = achieved;
    reward.iconName = "ic_reward_24dp";
    repository.createReward(reward).toBlocking().value();
  }

  private void setPoints(int points) {
    // Writes to the same preference file and key that the app reads the balance from. commit makes
    // it visible immediately.
    app.getSharedPreferences("incentive_pref_file", Context.MODE_PRIVATE).edit().putInt("PREF_POINTS", points).commit();
  }

  private int points() {
    return repository.getPoints().toBlocking().first();
  }

  private RewardListFragment page(int position) {
    // Passing false turns off smooth scrolling, so the page is attached after a single looper
    // drain.
    pager.setCurrentItem(position, false);
    idle();
    // The pager's pages are children of the fragment in fl_content. FragmentPagerAdapter tags each
    // page "android:switcher:" + pager id + ":" + position.
    return (RewardListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_content)
        .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_rewards + ":" + position);
  }

  /**
   * Only rows the RecyclerView has laid out as children are read. An emptied list gives an empty
   * list, not an error.
   */
  private static List<String> titles(RewardListFragment list) {
    ViewGroup rows = (ViewGroup) list.getView().findViewById(R.id.rv_rewards);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
    }
    return titles;
  }

  private static View row(RewardListFragment list, int position) {
    return ((ViewGroup) list.getView().findViewById(R.id.rv_rewards)).getChildAt(position);
  }

  /**
   * Every view with the id is collected and the last in depth-first order is returned. found.get
   * throws if no snackbar is on screen.
   */
  private TextView snackbar(int id) {
    List<View> found = new ArrayList<>();
    collect(home.getWindow().getDecorView(), id, found);
    return (TextView) found.get(found.size() - 1);
  }

  private static void collect(View view, int id, List<View> found) {
    if (view.getId() == id) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), id, found);
      }
    }
  }

  @Test
  public void theDrawerOpensTheRewardTabsEachListingItsKind() {
    TabLayout tabs = (TabLayout) home.findViewById(R.id.tab_rewards);
    assertEquals(2, tabs.getTabCount());
    assertEquals(app.getString(R.string.reward_one_time), tabs.getTabAt(0).getText().toString());
    assertEquals(app.getString(R.string.reward_repeatable), tabs.getTabAt(1).getText().toString());
    assertEquals(Arrays.asList("Book"), titles(page(0)));
    RewardListFragment repeatable = page(1);
    assertEquals(Arrays.asList("Coffee"), titles(repeatable));

    row(repeatable, 0).performClick();
    Intent detail = shadowOf(home).getNextStartedActivity();
    assertEquals(RewardDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The started intent must carry the id of the first reward the repeatable page holds.
    assertEquals(repeatable.rewards.get(0).id, detail.getIntExtra("EXTRA_REWARD_ID", -1));
  }

  @Test
  public void redeemNeedsThePointsUnlessOverdraftIsOnAndUndoGivesThemBack() {
    RewardListFragment oneTime = page(0);
    // The balance is 0 and Book costs 30, so without overdraft the redeem is refused and the row
    // stays.
    row(oneTime, 0).findViewById(R.id.ib_done).performClick();
    idle();
    assertEquals(app.getString(R.string.error_no_enough_points), snackbar(android.support.design.R.id.snackbar_text).getText().toString());
    assertEquals(0, points());
    assertEquals(Arrays.asList("Book"), titles(oneTime));

    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(AppPreferences.PREF_ALLOW_OVERDRAFT, true).commit();
    row(oneTime, 0).findViewById(R.id.ib_done).performClick();
    idle();
    // With overdraft, 0 - 30 = -30. The achieved one-time reward then leaves the one-time list.
    assertEquals(-30, points());
    assertEquals(Collections.emptyList(), titles(oneTime));
    assertEquals("Book" + app.getString(R.string.redeemed), snackbar(android.support.design.R.id.snackbar_text).getText().toString());

    // Undo returns the 30 points to 0 and puts Book back in the list. The repository still holds
    // exactly one reward for that query.
    snackbar(android.support.design.R.id.snackbar_action).performClick();
    idle();
    assertEquals(0, points());
    assertEquals(Arrays.asList("Book"), titles(oneTime));
    assertEquals(1, repository.getRewards(false, false).toBlocking().first().size());
  }

  @Test
  public void aRepeatableRewardStaysListedWhenRedeemed() {
    // A balance of 12 pays Coffee's 5 and leaves 7. A repeatable reward is not removed from its
    // list after redeeming.
    setPoints(12);
    RewardListFragment repeatable = page(1);
    row(repeatable, 0).findViewById(R.id.ib_done).performClick();
    idle();
    assertEquals(7, points());
    assertEquals(Arrays.asList("Coffee"), titles(repeatable));
  }

  @Test
  public void theContextMenuDeletesAReward() {
    RewardListFragment oneTime = page(0);
    row(oneTime, 0).performLongClick();
    idle();
    // The long press opens a platform AlertDialog of row actions. Item 2 leads to a second,
    // support-library confirmation dialog, whose positive button performs the delete.
    ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    items.performItemClick(null, 2, 2);
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    assertEquals(Collections.emptyList(), titles(oneTime));
    assertTrue(repository.getRewards(false, false).toBlocking().first().isEmpty());
    assertEquals("Book" + app.getString(R.string.deleted), snackbar(android.support.design.R.id.snackbar_text).getText().toString());
  }
}

/*
 * Hosts the main screen: a toolbar showing total points, a navigation drawer that swaps the
 * content fragment, a floating menu of add buttons and an intro tour. When the stored show-intro
 * preference is set, it hands off to the intro screen and finishes without building any UI.
 * Otherwise it injects the repository, binds views, subscribes to the points stream, wires the
 * drawer, starts the tour and adds the task pager if no fragment is present. The points
 * subscription lives in a composite that onDestroy releases.
 */
package ca.elmetec.incentive.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.ui.archives.ArchivesFragment;
import ca.elmetec.incentive.ui.goallist.GoalListFragment;
import ca.elmetec.incentive.ui.intro.IntroActivity;
import ca.elmetec.incentive.ui.newgoal.NewGoalActivity;
import ca.elmetec.incentive.ui.newreward.NewRewardActivity;
import ca.elmetec.incentive.ui.newtask.NewTaskActivity;
import ca.elmetec.incentive.ui.rewards.RewardsFragment;
import ca.elmetec.incentive.ui.settings.SettingsActivity;
import ca.elmetec.incentive.ui.statistics.StatisticsFragment;
import ca.elmetec.incentive.ui.taskpager.TaskPagerFragment;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Screen;

import com.github.clans.fab.FloatingActionMenu;

public class HomeActivity extends AppCompatActivity {
    /**
     * Set by injection in onCreate, and it must be present before setupToolbar calls getPoints.
     */
    TaskRepository repository;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.navigation_view)
    NavigationView nvDrawer;
    @BindView(R.id.tv_total_points)
    TextView tvTotalPoints;
    @BindView(R.id.floating_action_menu)
    FloatingActionMenu floatingActionMenu;

    /** Holds the points subscription from setupToolbar until onDestroy. */
    private final rx.subscriptions.CompositeSubscription subscription = new rx.subscriptions.CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the flag is set, the activity starts the intro and finishes at once, and none of
        // the injection, view binding or subscription below happens.
        boolean showIntro = AppPreferences.getShowIntro(this);
        if (showIntro) {
            Intent intent = new Intent(this, IntroActivity.class);
            startActivity(intent);

            finish();
        } else {
            IncentiveApplication.getInstance(this)
                    .getAppComponent()
                    .inject(this);

            setContentView(R.layout.activity_home);
            // Views must be bound before the setup calls below, because they read the bound
            // fields.
            ButterKnife.bind(this);

            setupToolbar();
            setupDrawer();
            showIntroTour();
            floatingActionMenu.setClosedOnTouchOutside(true);

            // A fragment already in the container, as after recreation from saved state, is kept,
            // because adding another would stack a second pager over it.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_content, TaskPagerFragment.newInstance())
                        .commit();
            }

            AnalyticsTracker.trackScreen(this, Screen.HOME);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the points subscription; this also runs after the intro path, where the
        // composite is simply empty.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        // Only the toolbar's home button is handled here, and it opens the drawer from the start
        // edge; other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                mDrawer.openDrawer(Gravity.START);
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @OnClick(R.id.fab_goal)
    void onFabGoalClick() {
        // Each add button closes the floating menu without animation before launching its screen.
        floatingActionMenu.close(false);

        Intent intent = new Intent(this, NewGoalActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fab_task)
    void onFabTaskClick() {
        floatingActionMenu.close(false);

        Intent intent = new Intent(this, NewTaskActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fab_reward)
    void onFabRewardClick() {
        floatingActionMenu.close(false);

        Intent intent = new Intent(this, NewRewardActivity.class);
        startActivity(intent);
    }

    /**
     * Besides the action bar, this subscribes to getPoints. Every value it emits goes to
     * TotalPointsObserver.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up indicator is replaced with a menu icon, so the home button acts as the drawer
            // toggle handled in onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
        }

        // Points are read on the io scheduler and delivered on the main thread, since
        // TotalPointsObserver writes to tvTotalPoints.
        subscription.add(repository.getPoints()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TotalPointsObserver(this)));
    }

    private void setupDrawer() {
        nvDrawer.setNavigationItemSelectedListener(new NavigationItemListener(this));
    }

    /**
     * Called from NavigationItemListener for each drawer selection. A content item replaces the
     * fragment in fl_content, shows or hides the add menu, logs the screen, checks the item, sets
     * the title and closes the drawer. Settings only closes the drawer and opens its own activity,
     * leaving the checked item and the title unchanged.
     */
    void selectMenuItem(MenuItem menuItem) {
        Fragment fragment;
        switch (menuItem.getItemId()) {
            case R.id.menu_tasks:
                floatingActionMenu.showMenu(false);
                fragment = TaskPagerFragment.newInstance();
                AnalyticsTracker.trackScreen(this, Screen.TASK_LIST);
                break;
            case R.id.menu_rewards:
                floatingActionMenu.showMenu(false);
                fragment = RewardsFragment.newInstance();
                AnalyticsTracker.trackScreen(this, Screen.REWARD_LIST);
                break;
            case R.id.menu_archives:
                // Archives and statistics hide the add buttons, while tasks, rewards and the goal
                // list show them.
                floatingActionMenu.hideMenu(false);
                fragment = ArchivesFragment.newInstance();
                AnalyticsTracker.trackScreen(this, Screen.ARCHIVES);
                break;
            case R.id.menu_statistics:
                floatingActionMenu.hideMenu(false);
                fragment = StatisticsFragment.newInstance();
                AnalyticsTracker.trackScreen(this, Screen.STATISTICS);
                break;
            case R.id.menu_settings:
                mDrawer.closeDrawers();
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                // Returning early skips the replace and checked-state steps below.
                return;
            default:
                // Any item id not matched above lands here.
                floatingActionMenu.showMenu(false);
                // Show the goal list.
                fragment = GoalListFragment.newInstance(false);
                AnalyticsTracker.trackScreen(this, Screen.GOAL_LIST);
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commit();

        menuItem.setChecked(true);
        setTitle(menuItem.getTitle());
        mDrawer.closeDrawers();
    }

    /**
     * Starts the intro tour at the add menu's anchor view after a 300 ms delay. The usage id names
     * this step to the intro library. The chain then continues through TaskFabIntroStep,
     * RewardFabIntroStep, TotalPointsIntroStep and FinalIntroStep.
     */
    private void showIntroTour() {
        // First step of the intro tour; each step's listener shows the next one
        new co.mobiwise.materialintro.view.MaterialIntroView.Builder(this)
                .enableDotAnimation(true)
                .enableIcon(false)
                .enableFadeAnimation(true)
                .setDelayMillis(300)
                .setInfoText(getString(R.string.home_intro_create_task))
                .setTarget(findViewById(R.id.fab_anchor))
                .setFocusType(co.mobiwise.materialintro.shape.Focus.NORMAL)
                .setUsageId("new_task_floating_action_menu")
                .setListener(new TaskFabIntroStep(this)).show();
    }
}

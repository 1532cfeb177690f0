/*
 * Shows one goal's detail screen: a toolbar with the running point total, an action menu to
 * achieve or delete the goal, and three tabs of goal fragments. The goal id arrives as an intent
 * extra. onCreate injects the repository, binds views, starts the points load, then builds the
 * pager for that id. The goal itself is loaded when the options menu is created. Dialogs opened
 * from the menu hand off to listener and action classes that read this activity's package-private
 * fields. The points and goal loads share one CompositeSubscription, released in onDestroy.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

public class GoalDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.action_menu_view)
    ActionMenuView actionMenuView;

    @BindView(R.id.tv_total_points)
    TextView tvTotalPoints;

    @BindView(R.id.tab_goal_detail)
    TabLayout tabLayout;

    @BindView(R.id.viewpager_goal_detail)
    ViewPager viewPager;

    /**
     * Null until GoalLoadedAction stores the result of the load started in onCreateOptionsMenu;
     * achieve and delete are ignored while it is null.
     */
    Goal goal;

    /**
     * Must stay non-private because the members injector assigns it directly during onCreate.
     */
    TaskRepository goalRepository;

    private GoalDetailPagerAdapter pagerAdapter;
    /**
     * Read from EXTRA_GOAL_ID only after hasExtra confirms the key exists.
     */
    private int goalId;

    /** Holds the points and item loads until onDestroy. */
    private final rx.subscriptions.CompositeSubscription subscription = new rx.subscriptions.CompositeSubscription();

    /** Launch this activity via an intent */
    public static void start(Context context, int goalId) {
        // The key written here must match the one onCreate checks, or onCreate throws.
        Intent intent = new Intent(context, GoalDetailActivity.class);
        intent.putExtra("EXTRA_GOAL_ID", goalId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before setupViews, which subscribes to goalRepository.getPoints().
        IncentiveApplication.getInstance(this).getAppComponent().inject(this);

        setContentView(R.layout.activity_goal_detail);
        // Binding must follow setContentView and precede setupViews, which uses toolbar,
        // actionMenuView and the other bound views.
        ButterKnife.bind(this);

        setupViews();

        if (getIntent().hasExtra("EXTRA_GOAL_ID")) {
            goalId = getIntent().getIntExtra("EXTRA_GOAL_ID", -1);
        } else {
            throw new RuntimeException("No goal id!");
        }

        // The adapter gives goalId to each tab's fragment.
        pagerAdapter = new GoalDetailPagerAdapter(getSupportFragmentManager(), this, goalId);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        AnalyticsTracker.trackScreen(this, Screen.GOAL_DETAIL);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending points and goal deliveries, so their actions do not run
        // against a destroyed activity's views.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu goes into the toolbar's ActionMenuView rather than the passed menu, so its
        // clicks arrive through MenuItemClickListener. The goal load starts after inflation
        // because GoalLoadedAction looks up menu_achieve in that menu.
        getMenuInflater().inflate(R.menu.activity_goal_detail, actionMenuView.getMenu());
        subscription.add(goalRepository.getGoal(goalId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GoalLoadedAction(this)));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both actions need the loaded goal, so a tap before it arrives falls through to the
        // superclass.
        if (goal != null) {
            switch (item.getItemId()) {
                case R.id.menu_achieve:
                    new AlertDialog.Builder(this).setTitle(R.string.confirm_acheive)
                            .setMessage(R.string.confirm_achieve_goal)
                            .setPositiveButton(R.string.yes, new AchieveClickListener(this))
                            .setNegativeButton(R.string.no, null)
                            .show();
                    return true;

                case R.id.menu_delete:
                    new AlertDialog.Builder(this).setTitle(R.string.confirm_delete)
                            .setMessage(R.string.confirm_delete_goal)
                            .setPositiveButton(R.string.yes, new DeleteClickListener(this))
                            .setNegativeButton(R.string.no, null)
                            .show();
                    return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupViews() {
        setSupportActionBar(toolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Clicks on the ActionMenuView go to onOptionsItemSelected, so both menu paths share one
        // handler.
        actionMenuView.setOnMenuItemClickListener(new MenuItemClickListener(this));

        // The total is shown by TotalPointsAction; the subscription is kept so onDestroy can
        // release it.
        subscription.add(goalRepository.getPoints()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TotalPointsAction(this)));
    }
}

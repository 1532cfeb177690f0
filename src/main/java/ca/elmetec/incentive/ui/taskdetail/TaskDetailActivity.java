/*
 * Detail screen for one task, opened with a task id in its intent. onCreate injects the
 * repository, binds views, starts the running points total and builds a pager that begins with
 * only an overview tab. The task itself is loaded from onCreateOptionsMenu, and TaskLoadedConsumer
 * stores it in currentTask, may add a history tab and calls updateMenuItems. Menu actions read
 * currentTask. Each either acts directly or opens a confirmation dialog whose listener calls the
 * repository off the main thread and reports back through a consumer.
 */
package ca.elmetec.incentive.ui.taskdetail;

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
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

public class TaskDetailActivity extends AppCompatActivity {

    /**
     * Callers should open the screen through this method so the id goes under the same extra key
     * that onCreate checks.
     */
    public static void start(Context context, int taskId) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("EXTRA_TASK_ID", taskId);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.action_menu_view) ActionMenuView actionMenuView;
    @BindView(R.id.tv_total_points) TextView tvTotalPoints;

    @BindView(R.id.tab_task_detail) TabLayout tabLayout;
    @BindView(R.id.viewpager_task_detail) ViewPager viewPager;
    TaskDetailPagerAdapter pagerAdapter;

    /**
     * The package's listeners and consumers all reach the repository through this field, which
     * must be set before setupViews runs.
     */
    TaskRepository taskService;

    /**
     * Null until TaskLoadedConsumer runs; onOptionsItemSelected ignores this screen's items until
     * then.
     */
    Task currentTask;

    private int taskId;

    /** Holds the points and item loads until onDestroy. */
    private final rx.subscriptions.CompositeSubscription subscription = new rx.subscriptions.CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setupViews, which subscribes to taskService.getPoints.
        IncentiveApplication.getInstance(this).getAppComponent().inject(this);
        setContentView(R.layout.activity_task_detail);
        // Binding must follow setContentView so the ids resolve to views of this layout.
        ButterKnife.bind(this);

        setupViews();

        // A missing id is treated as fatal because there is no task to show.
        if (getIntent().hasExtra("EXTRA_TASK_ID")) {
            taskId = getIntent().getIntExtra("EXTRA_TASK_ID", -1);
        } else {
            throw new RuntimeException("No task id!");
        }

        // The adapter is created after taskId is read, since every page fragment is given that id.
        pagerAdapter = new TaskDetailPagerAdapter(getSupportFragmentManager(), this, taskId);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        AnalyticsTracker.trackScreen(this, Screen.TASK_DETAIL);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super stops the points and task callbacks from touching views of a
        // destroyed activity.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is inflated into the toolbar's ActionMenuView, not into the menu passed in. Its
        // clicks reach onOptionsItemSelected through MenuItemClickListener.
        getMenuInflater().inflate(R.menu.activity_task_detail, actionMenuView.getMenu());

        // Loading the task here means the menu items already exist when updateMenuItems shows or
        // hides them.
        subscription.add(taskService.getTask(taskId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaskLoadedConsumer(this)));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before the task loads, every item, including home, falls through to the superclass.
        if (currentTask != null) {
            switch (item.getItemId()) {

                case android.R.id.home:
                    finish();
                    return true;

                case R.id.menu_complete:
                    // The ItemRef emitted here is what the snackbar's undo action later hands to
                    // undoTask.
                    taskService.completeTask(currentTask).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new TaskCompletedConsumer(this));

                    AnalyticsTracker.trackEvent(this, Screen.TASK_DETAIL,
                            new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                    .setCategory("Task")
                                    .setAction("Complete")
                                    .setLabel(currentTask.getClass().getSimpleName())
                                    .setValue(currentTask.points));
                    return true;

                // This path has no ItemRef, unlike the snackbar undo; UndoDialogListener looks up
                // the task's records and undoes the first one.
                case R.id.menu_undo:
                    new AlertDialog.Builder(this).setTitle(R.string.confirm_undo)
                            .setMessage(R.string.confirm_undo_task)
                            .setPositiveButton(R.string.yes, new UndoDialogListener(this))
                            .setNegativeButton(R.string.no, null)
                            .show();
                    return true;

                case R.id.menu_archive:
                    new AlertDialog.Builder(this).setTitle(R.string.confirm_archive)
                            .setMessage(R.string.confirm_archive_task)
                            .setPositiveButton(R.string.yes, new ArchiveDialogListener(this))
                            .setNegativeButton(R.string.no, null)
                            .show();
                    return true;

                case R.id.menu_restore:
                    new AlertDialog.Builder(this).setTitle(R.string.confirm_restore)
                            .setMessage(R.string.confirm_restore_task)
                            .setPositiveButton(R.string.yes, new RestoreDialogListener(this))
                            .setNegativeButton(R.string.no, null)
                            .show();
                    return true;

                case R.id.menu_delete:
                    new AlertDialog.Builder(this).setTitle(R.string.confirm_delete)
                            .setMessage(R.string.confirm_delete_task)
                            .setPositiveButton(R.string.yes, new DeleteDialogListener(this))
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

        actionMenuView.setOnMenuItemClickListener(new MenuItemClickListener(this));

        subscription.add(taskService.getPoints().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TotalPointsConsumer(this)));
    }

    /**
     * Hides the four state-dependent items, then shows those that fit the task. Delete is never
     * touched, so it keeps its inflated visibility. For example, a RecurringTask that is neither
     * completed nor due shows only archive, while a completed SimpleTask shows only undo.
     */
    void updateMenuItems(Menu menu) {
        menu.findItem(R.id.menu_complete).setVisible(false);
        menu.findItem(R.id.menu_archive).setVisible(false);
        menu.findItem(R.id.menu_undo).setVisible(false);
        menu.findItem(R.id.menu_restore).setVisible(false);

        // A completed SimpleTask is offered undo; any other completed task is offered restore
        // instead.
        if (currentTask.completed) {
            if (currentTask instanceof SimpleTask) {
                menu.findItem(R.id.menu_undo).setVisible(true);
            } else {
                menu.findItem(R.id.menu_restore).setVisible(true);
            }
        } else {
            if (currentTask instanceof RecurringTask) {
                if (((RecurringTask)currentTask).isDue()) {
                    menu.findItem(R.id.menu_complete).setVisible(true);
                }
            } else {
                menu.findItem(R.id.menu_complete).setVisible(true);
            }
            // Archive appears only for tasks that are not completed and not a SimpleTask.
            if (!(currentTask instanceof SimpleTask)) {
                menu.findItem(R.id.menu_archive).setVisible(true);
            }
        }
    }
}

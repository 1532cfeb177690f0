/*
 * Feeds a tabbed pager with one task list fragment per task class: SimpleTask, RecurringTask and
 * CountTask, each titled from a string resource. The tab list sets the count, each title and which
 * task class the fragment at a position lists.
 */
package ca.elmetec.incentive.ui.taskpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.tasklist.TaskListFragment;

import java.util.Arrays;
import java.util.List;

/**
 * A fragment pager adapter to display three task fragments holding Todo,
 * Daily and Repeatable tasks.
 */
public class TaskPagerAdapter extends FragmentPagerAdapter {

    private final List<PagerTab> tabs;

    public TaskPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // Arrays.asList gives a fixed-size list, so tabs cannot be added or removed later. The
        // order here is the tab order.
        tabs = Arrays.asList(
            new PagerTab(this, SimpleTask.class, context.getString(R.string.task_todo)),
            new PagerTab(this, RecurringTask.class, context.getString(R.string.task_daily)),
            new PagerTab(this, CountTask.class, context.getString(R.string.task_repeatable)));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        return tabs.get(pos).title;
    }

    @Override
    public Fragment getItem(int pos) {
        // Makes a new fragment for the position's task class, passing false as the second
        // argument; the pager calls this only when it has no fragment for that position.
        return TaskListFragment.newInstance(tabs.get(pos).taskClass, false);
    }
}

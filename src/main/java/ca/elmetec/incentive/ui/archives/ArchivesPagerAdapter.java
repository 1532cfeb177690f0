/*
 * Supplies the archive pager's pages in a fixed order: goals, then to-do, daily and repeatable
 * tasks. Each page is described by a TabInfo holding a model class and a title read from
 * resources. getItem maps a position's class to a list fragment and passes true as its flag, which
 * for goals selects achieved ones.
 */
package ca.elmetec.incentive.ui.archives;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.ui.goallist.GoalListFragment;
import ca.elmetec.incentive.ui.tasklist.TaskListFragment;

import java.util.Arrays;
import java.util.List;

public class ArchivesPagerAdapter extends FragmentPagerAdapter {

    private final List<TabInfo> tabs;

    public ArchivesPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // The order of this list fixes tab order and the position mapping in getCount,
        // getPageTitle and getItem; the titles are read once, from the context given at
        // construction.
        tabs = Arrays.asList(
                new TabInfo(this, Goal.class, context.getString(R.string.goal)),
                new TabInfo(this, SimpleTask.class, context.getString(R.string.task_todo)),
                new TabInfo(this, RecurringTask.class, context.getString(R.string.task_daily)),
                new TabInfo(this, CountTask.class, context.getString(R.string.task_repeatable)));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo tabInfo = tabs.get(position);
        // Goal gets a GoalListFragment with achieved set to true, and every other class gets a
        // TaskListFragment for that class; FragmentPagerAdapter calls getItem only when it has no
        // fragment for the position yet.
        return tabInfo.modelClass == Goal.class ?
                GoalListFragment.newInstance(true) :
                TaskListFragment.newInstance(tabInfo.modelClass, true);
    }
}

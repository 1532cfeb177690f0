/*
 * Supplies the three tabs of the goal detail pager, each fragment built for the goal id given to
 * the constructor. The pages list is filled once in a fixed order. It decides the tab count, each
 * tab's title and which fragment getItem creates at a position.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.ui.goaldetail.overview.GoalOverviewFragment;
import ca.elmetec.incentive.ui.goaldetail.statistics.GoalStatisticsFragment;
import ca.elmetec.incentive.ui.goaldetail.tasklist.GoalTaskListFragment;

import java.util.ArrayList;

public class GoalDetailPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<PageInfo> pages = new ArrayList<>();

    private int goalId;

    public GoalDetailPagerAdapter(FragmentManager fm, Context context, int goalId) {
        super(fm);

        this.goalId = goalId;
        // The order of these adds is the tab order, so position 0 is the overview.
        pages.add(new PageInfo(this, GoalOverviewFragment.class, context.getString(R.string.overview)));
        pages.add(new PageInfo(this, GoalTaskListFragment.class, context.getString(R.string.tasks)));
        pages.add(new PageInfo(this, GoalStatisticsFragment.class, context.getString(R.string.statistics)));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        // Compares the page's class with the three known fragment classes and calls the match's
        // newInstance with goalId; any other class yields null. Example: position 2 holds
        // GoalStatisticsFragment, so this returns GoalStatisticsFragment.newInstance(goalId).
        return pages.get(position).fragmentClass == GoalOverviewFragment.class? GoalOverviewFragment.newInstance(goalId) :
                pages.get(position).fragmentClass == GoalTaskListFragment.class? GoalTaskListFragment.newInstance(goalId) :
                        pages.get(position).fragmentClass == GoalStatisticsFragment.class? GoalStatisticsFragment.newInstance(goalId) : null;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}

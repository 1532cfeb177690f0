/*
 * Supplies the detail screen's tabs: an overview page always, plus a history page added once the
 * loaded task needs it. Each page is a PageInfo, and getItem builds a new fragment for the task id
 * according to the page's class.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.ui.taskdetail.history.TaskHistoryFragment;
import ca.elmetec.incentive.ui.taskdetail.overview.TaskOverviewFragment;

import java.util.ArrayList;

public class TaskDetailPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private int taskId;
    private final ArrayList<PageInfo> pages = new ArrayList<>();

    public TaskDetailPagerAdapter(FragmentManager fm, Context context, int taskId) {
        super(fm);
        this.context = context;
        this.taskId = taskId;
        // The overview is always page 0, so getCount starts at 1.
        pages.add(new PageInfo(this, TaskOverviewFragment.class, context.getString(R.string.overview)));
    }

    public void addHistoryPage() {
        // A size of 1 means only the overview exists, so repeated calls, such as one per task
        // emission, add history at most once.
        if (pages.size() == 1) {
            pages.add(new PageInfo(this, TaskHistoryFragment.class, context.getString(R.string.history)));
            // Tells the pager the count went from 1 to 2 so the tab layout shows the new tab.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        // Matching is by class identity, and a class other than these two yields null.
        return (pages.get(position).fragmentClass == TaskOverviewFragment.class)
                ? TaskOverviewFragment.newInstance(taskId)
                : (pages.get(position).fragmentClass == TaskHistoryFragment.class)
                ? TaskHistoryFragment.newInstance(taskId)
                : null;
    }
}

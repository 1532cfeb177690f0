/*
 * Supplies a tab pager with two reward lists, one for one-time rewards and one for repeatable
 * ones. The tab list built in the constructor fixes the page count, each page's title and the
 * repeatable flag passed to RewardListFragment.newInstance when the pager asks for a page.
 */
package ca.elmetec.incentive.ui.rewards;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.ui.rewardlist.RewardListFragment;

import java.util.Arrays;
import java.util.List;

public class RewardPagerAdapter extends FragmentPagerAdapter
{
    private final List<RewardTab> tabs;
    private Context context;

    public RewardPagerAdapter(FragmentManager fm, Context context)
    {
        super(fm);
        this.context = context;
        // Order here is page order: position 0 is the one-time list and position 1 the repeatable
        // list.
        tabs = Arrays.asList(
                new RewardTab(this, false, context.getString(R.string.reward_one_time)),
                new RewardTab(this, true, context.getString(R.string.reward_repeatable))
        );
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return tabs.get(position).title;
    }

    @Override
    public Fragment getItem(int position)
    {
        return RewardListFragment.newInstance(tabs.get(position).repeatable);
    }

    @Override
    public int getCount()
    {
        return tabs.size();
    }
}

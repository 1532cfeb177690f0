/*
 * Shows the rewards screen. It inflates the pager layout, gives its ViewPager a RewardPagerAdapter
 * and links the TabLayout to that pager, so the tabs take their labels from getPageTitle.
 */
package ca.elmetec.incentive.ui.rewards;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.elmetec.incentive.R;

public class RewardsFragment extends Fragment
{
    public static RewardsFragment newInstance()
    {
        return new RewardsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_reward_pager, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager_rewards);
        // The child fragment manager is used because the page fragments are nested inside this
        // fragment and follow its lifecycle.
        RewardPagerAdapter rewardPagerAdapter = new RewardPagerAdapter(getChildFragmentManager(), getContext());
        viewPager.setAdapter(rewardPagerAdapter);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_rewards);
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}

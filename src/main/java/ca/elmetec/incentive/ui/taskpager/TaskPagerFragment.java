/*
 * Inflates the task pager layout, attaches a TaskPagerAdapter to its view pager, and links the tab
 * strip so each tab shows one task list.
 */
package ca.elmetec.incentive.ui.taskpager;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.elmetec.incentive.R;

/**
 * Show a fragment pager for the various task groups.
 */
public class TaskPagerFragment extends Fragment {

    public static TaskPagerFragment newInstance() {
        return new TaskPagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_pager, container, false);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager_tasks);
        // The child fragment manager is used because the pages are fragments nested in this one
        // and follow its lifecycle.
        viewPager.setAdapter(new TaskPagerAdapter(getChildFragmentManager(), getContext()));

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_tasks);
        // This must follow setAdapter, since the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}

/*
 * Shows archived goals and tasks in a tabbed pager. onCreateView inflates the layout, gives the
 * ViewPager an ArchivesPagerAdapter built on the child fragment manager, and links the TabLayout
 * so its tabs take the adapter's page titles.
 */
package ca.elmetec.incentive.ui.archives;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.elmetec.incentive.R;

public class ArchivesFragment extends Fragment {

    public static ArchivesFragment newInstance() {
        return new ArchivesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_archives_pager, container, false);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager_archives);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one, which ties their lifecycle to this fragment.
        ArchivesPagerAdapter pagerAdapter = new ArchivesPagerAdapter(getChildFragmentManager(), getContext());
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_archives);
        // Called after setAdapter, so the tabs are filled from the adapter already in place.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}

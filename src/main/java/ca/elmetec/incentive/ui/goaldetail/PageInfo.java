package ca.elmetec.incentive.ui.goaldetail;

import android.support.v4.app.Fragment;

/**
 * A page info holds the fragment class to instantiate and its title
 */
class PageInfo {
    final GoalDetailPagerAdapter adapter;

    Class<? extends Fragment> fragmentClass;
    String title;

    /**
     * The class parameter is raw: callers must pass one of the Fragment classes the adapter
     * compares against.
     */
    PageInfo(GoalDetailPagerAdapter adapter, Class fragmentClass, String title) {
        this.adapter = adapter;
        this.fragmentClass = fragmentClass;
        this.title = title;
    }
}

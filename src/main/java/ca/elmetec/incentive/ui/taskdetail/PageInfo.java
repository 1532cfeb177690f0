/*
 * One tab of the detail pager: the fragment class to build and the tab title.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.support.v4.app.Fragment;

class PageInfo {

    final TaskDetailPagerAdapter adapter;
    /**
     * TaskDetailPagerAdapter.getItem compares this field by identity to choose which fragment to
     * create.
     */
    Class<? extends Fragment> fragmentClass;
    String title;

    PageInfo(TaskDetailPagerAdapter adapter, Class fragmentClass, String title) {
        this.adapter = adapter;
        this.fragmentClass = fragmentClass;
        this.title = title;
    }
}

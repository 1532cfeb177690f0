/*
 * Passes each drawer selection to HomeActivity.selectMenuItem and returns true, so the navigation
 * view treats the item as selected.
 */
package ca.elmetec.incentive.ui.home;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;

    NavigationItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.selectMenuItem(item);

        return true;
    }
}

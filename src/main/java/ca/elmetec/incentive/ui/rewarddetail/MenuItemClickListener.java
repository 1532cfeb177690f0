/*
 * Routes action menu item clicks to the activity's onOptionsItemSelected and reports every click
 * as handled by returning true, whatever that method returns.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.support.v7.widget.ActionMenuView;
import android.view.MenuItem;

class MenuItemClickListener implements ActionMenuView.OnMenuItemClickListener {

    final RewardDetailActivity activity;

    MenuItemClickListener(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        activity.onOptionsItemSelected(menuItem);
        return true;
    }
}

/*
 * Routes clicks from the toolbar's ActionMenuView to the activity's onOptionsItemSelected. It
 * reports every click as handled, whatever that method returned.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.support.v7.widget.ActionMenuView;
import android.view.MenuItem;

class MenuItemClickListener implements ActionMenuView.OnMenuItemClickListener {
    final GoalDetailActivity activity;

    MenuItemClickListener(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.onOptionsItemSelected(item);
        return true;
    }
}

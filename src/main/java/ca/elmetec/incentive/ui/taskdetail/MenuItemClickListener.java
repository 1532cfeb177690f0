/*
 * Routes clicks on the toolbar's ActionMenuView to the activity's onOptionsItemSelected.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.support.v7.widget.ActionMenuView;
import android.view.MenuItem;

class MenuItemClickListener implements ActionMenuView.OnMenuItemClickListener {

    final TaskDetailActivity activity;

    MenuItemClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.onOptionsItemSelected(item);
        // Reports the click as handled even when the activity matched no item.
        return true;
    }
}

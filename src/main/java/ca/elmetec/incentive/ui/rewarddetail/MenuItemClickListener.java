package ca.elmetec.incentive.ui.rewarddetail;

import android.support.v7.widget.y;
import android.view.MenuItem;

class MenuItemClickListener implements y {

    final RewardDetailActivity activity;

    MenuItemClickListener(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(MenuItem menuItem) {
        activity.onOptionsItemSelected(menuItem);
        // Always reports the click as handled, whatever onOptionsItemSelected returns.
        return true;
    }
}

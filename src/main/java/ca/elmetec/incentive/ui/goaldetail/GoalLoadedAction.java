/*
 * Stores the goal loaded in onCreateOptionsMenu on the activity, which enables achieve and delete
 * handling. It then sets the achieve item's visibility from the goal's achieved flag.
 */
package ca.elmetec.incentive.ui.goaldetail;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Goal;

class GoalLoadedAction implements rx.functions.Action1<Goal> {
    final GoalDetailActivity activity;

    GoalLoadedAction(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Goal goal) {
        activity.goal = goal;

        // hide achieve menu if already achieved
        activity.actionMenuView.getMenu().findItem(R.id.menu_achieve).setVisible(!activity.goal.achieved);
    }
}

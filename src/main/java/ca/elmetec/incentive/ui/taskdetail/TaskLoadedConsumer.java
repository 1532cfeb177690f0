/*
 * Receives the loaded task, stores it on the activity, enables the history tab for recurring and
 * count tasks, and refreshes the menu.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.view.View;

import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.Task;

import rx.functions.Action1;

class TaskLoadedConsumer implements Action1<Task> {

    final TaskDetailActivity activity;

    TaskLoadedConsumer(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Task task) {
        // This must be set first, because updateMenuItems and every menu action read currentTask.
        activity.currentTask = task;
        if (task instanceof RecurringTask || task instanceof CountTask) {
            activity.tabLayout.setVisibility(View.VISIBLE);
            // addHistoryPage guards against duplicates, so a second emission still leaves two
            // tabs.
            activity.pagerAdapter.addHistoryPage();
        }
        activity.updateMenuItems(activity.actionMenuView.getMenu());
    }
}

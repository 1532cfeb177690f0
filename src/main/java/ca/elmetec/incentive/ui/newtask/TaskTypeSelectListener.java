/*
 * Turns the row picked in the task type dialog into a task class and hands it to
 * NewTaskActivity.setTaskType, which updates the label and the visible rows.
 */
package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;

class TaskTypeSelectListener implements MaterialDialog.ListCallback {

	final NewTaskActivity activity;

	TaskTypeSelectListener(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelection(MaterialDialog dialog, View itemView,
							   int position, CharSequence text) {
		// Position 0 maps to SimpleTask, 1 to RecurringTask and 2 to CountTask, so
		// R.array.task_types must list the types in that order; any other position leaves the type
		// unchanged.
		switch (position) {
			case 0:         activity.setTaskType(SimpleTask.class);
				break;
			case 1:         activity.setTaskType(RecurringTask.class);
				break;
			case 2:         activity.setTaskType(CountTask.class);
				break;
		}
	}
}

package ca.elmetec.incentive.ui.newtask;

import android.view.View;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.q;

import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;

class TaskTypeSelectListener implements q {

	final NewTaskActivity activity;

	TaskTypeSelectListener(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(h dialog, View itemView,
							   int position, CharSequence text) {
		// Positions must follow the order of R.array.task_types. Any other position leaves the
		// current type and visible rows unchanged.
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

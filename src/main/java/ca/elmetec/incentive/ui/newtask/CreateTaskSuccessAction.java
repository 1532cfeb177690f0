/*
 * Rx subscriber for task creation: when the repository emits the new task's id, it finishes
 * NewTaskActivity.
 */
package ca.elmetec.incentive.ui.newtask;

import rx.functions.Action1;

class CreateTaskSuccessAction implements Action1<Integer> {

	final NewTaskActivity activity;

	CreateTaskSuccessAction(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(Integer taskId) {
		activity.finish();
	}
}

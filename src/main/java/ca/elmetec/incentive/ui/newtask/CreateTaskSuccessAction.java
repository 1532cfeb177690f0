package ca.elmetec.incentive.ui.newtask;

import f.c.b_2;

class CreateTaskSuccessAction implements b_2<Integer> {

	final NewTaskActivity activity;

	CreateTaskSuccessAction(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Integer taskId) {
		// The new task id is not used; success just closes the screen.
		activity.finish();
	}
}

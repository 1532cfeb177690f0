package ca.elmetec.incentive.ui.newtask;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.AppPreferences;

class IntroConfirmListener implements MaterialDialog.SingleButtonCallback {

	final NewTaskActivity activity;

	IntroConfirmListener(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction action) {
		// Turned off before the goal tooltip appears, so showIntroIfNeeded skips both the intro
		// and the tooltip on later visits.
		AppPreferences.setShowIntroNewTask(activity, false);
		// Show tooltip to add goal
		new a.a.a.f.h(activity)
				.d(true)
				.c(false)
				.a(true)
				.a(200)
				.a(activity.getString(R.string.new_task_intro_choose_goal))
				.a(activity.findViewById(R.id.ll_goal_container))
				.a(a.a.a.c.b_2.MINIMUM)
				.a(a.a.a.c.c_2.LEFT)
				.b("new_task_choose_goal")
				.e(true)
				.b();
	}
}

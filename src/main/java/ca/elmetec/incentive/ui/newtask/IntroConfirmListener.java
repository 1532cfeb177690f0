/*
 * Runs when the user confirms the first-run intro dialog: it records that the intro was seen, then
 * points out the goal row with a tooltip.
 */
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
		// Turned off first so showIntroIfNeeded skips the intro on later visits; the tooltip then
		// waits 200 ms and targets ll_goal_container, which setContentView has already inflated in
		// the activity.
		AppPreferences.setShowIntroNewTask(activity, false);
		// Show tooltip to add goal
		new co.mobiwise.materialintro.view.MaterialIntroView.Builder(activity)
				.enableDotAnimation(true)
				.enableIcon(false)
				.enableFadeAnimation(true)
				.setDelayMillis(200)
				.setInfoText(activity.getString(R.string.new_task_intro_choose_goal))
				.setTarget(activity.findViewById(R.id.ll_goal_container))
				.setFocusType(co.mobiwise.materialintro.shape.Focus.MINIMUM)
				.setFocusGravity(co.mobiwise.materialintro.shape.FocusGravity.LEFT)
				.setUsageId("new_task_choose_goal")
				.performClick(true)
				.show();
	}
}

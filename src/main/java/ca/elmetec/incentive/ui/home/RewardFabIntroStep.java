/*
 * Second intro listener, run when the user clicks the new-task highlight. It opens the new-task
 * screen, then queues the next highlight on the reward button with a two-second delay and chains
 * TotalPointsIntroStep after it.
 */
package ca.elmetec.incentive.ui.home;

import android.content.Intent;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.ui.newtask.NewTaskActivity;

class RewardFabIntroStep implements co.mobiwise.materialintro.animation.MaterialIntroListener {
    final TaskFabIntroStep previousStep;

    RewardFabIntroStep(TaskFabIntroStep previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onUserClicked(String shownCaseId) {
        // The activity is reached through the previous step, which holds it.
        Intent intent = new Intent(previousStep.activity, NewTaskActivity.class);
        previousStep.activity.startActivity(intent);

        // This builder targets the home activity's reward button, not the new-task screen that was
        // just started.
        new co.mobiwise.materialintro.view.MaterialIntroView.Builder(previousStep.activity)
                .enableDotAnimation(true)
                .enableIcon(false)
                .enableFadeAnimation(true)
                .setDelayMillis(2000)
                .setInfoText(previousStep.activity.getString(R.string.home_intro_create_reward))
                .setTarget(previousStep.activity.findViewById(R.id.fab_reward))
                .setFocusType(co.mobiwise.materialintro.shape.Focus.NORMAL)
                .setUsageId("new_reward_fab_reward")
                .setListener(new TotalPointsIntroStep(this)).show();
    }
}

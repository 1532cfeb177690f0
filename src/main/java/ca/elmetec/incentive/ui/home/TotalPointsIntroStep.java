/*
 * Third intro listener. On click it runs the reward-button action, which closes the menu and opens
 * the new-reward screen. It then highlights the total-points text with full focus, dismissing on
 * touch, and hands off to FinalIntroStep.
 */
package ca.elmetec.incentive.ui.home;

import ca.elmetec.incentive.R;

class TotalPointsIntroStep implements co.mobiwise.materialintro.animation.MaterialIntroListener {
    final RewardFabIntroStep previousStep;

    TotalPointsIntroStep(RewardFabIntroStep previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onUserClicked(String shownCaseId) {
        // The activity sits two steps back, at TaskFabIntroStep.
        previousStep.previousStep.activity.onFabRewardClick();

        new co.mobiwise.materialintro.view.MaterialIntroView.Builder(previousStep.previousStep.activity)
                .enableDotAnimation(true)
                .enableIcon(false)
                .enableFadeAnimation(true)
                .setDelayMillis(2000)
                .setInfoText(previousStep.previousStep.activity.getString(R.string.home_intro_total_points))
                .setTarget(previousStep.previousStep.activity.findViewById(R.id.tv_total_points))
                .setFocusType(co.mobiwise.materialintro.shape.Focus.ALL)
                .setUsageId("total_points")
                .setListener(new FinalIntroStep(this))
                .dismissOnTouch(true).show();
    }
}

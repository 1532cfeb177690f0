package ca.elmetec.incentive.ui.home;

import ca.elmetec.incentive.R;

class TotalPointsIntroStep implements a.a.a.a.g_2 {
    final RewardFabIntroStep previousStep;

    TotalPointsIntroStep(RewardFabIntroStep previousStep) {
        this.previousStep = previousStep;
    }

    /**
     * Fourth step: runs onFabRewardClick, which starts NewRewardActivity, then points at
     * tv_total_points and hands over to FinalIntroStep.
     */
    @Override
    public void a(String shownCaseId) {
        previousStep.previousStep.activity.onFabRewardClick();

        new a.a.a.f.h(previousStep.previousStep.activity)
                .d(true)
                .c(false)
                .a(true)
                .a(2000)
                .a(previousStep.previousStep.activity.getString(R.string.home_intro_total_points))
                .a(previousStep.previousStep.activity.findViewById(R.id.tv_total_points))
                .a(a.a.a.c.b_2.ALL)
                .b("total_points")
                .a(new FinalIntroStep(this))
                .b(true).b();
    }
}

package ca.elmetec.incentive.ui.home;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.m;

class FinalIntroStep implements a.a.a.a.g_2 {
    final TotalPointsIntroStep previousStep;

    FinalIntroStep(TotalPointsIntroStep previousStep) {
        this.previousStep = previousStep;
    }

    /**
     * Last step: reaches the activity three previousStep links back and shows the closing title
     * and description. No step follows.
     */
    @Override
    public void a(String shownCaseId) {
        new m(previousStep.previousStep.previousStep.activity)
                .a(R.string.home_intro_final_title)
                .c(R.color.colorAccent)
                .d(R.string.home_intro_final_description)
                .f(R.string.ok)
                .c();
    }
}

package ca.elmetec.incentive.ui.home;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.m;

class FinalIntroStep implements co.mobiwise.materialintro.animation.MaterialIntroListener {
    final TotalPointsIntroStep previousStep;

    FinalIntroStep(TotalPointsIntroStep previousStep) {
        this.previousStep = previousStep;
    }

    /**
     * Last step: reaches the activity three previousStep links back and shows the closing title
     * and description. No step follows.
     */
    @Override
    public void onUserClicked(String shownCaseId) {
        new m(previousStep.previousStep.previousStep.activity)
                .a(R.string.home_intro_final_title)
                .c(R.color.colorAccent)
                .d(R.string.home_intro_final_description)
                .f(R.string.ok)
                .c();
    }
}

/*
 * Last step of the home intro tour. When the user clicks the total-points highlight, it shows a
 * dialog with the closing message. It reaches the activity by walking back through the chain of
 * earlier steps.
 */
package ca.elmetec.incentive.ui.home;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.MaterialDialog;

class FinalIntroStep implements co.mobiwise.materialintro.animation.MaterialIntroListener {
    final TotalPointsIntroStep previousStep;

    FinalIntroStep(TotalPointsIntroStep previousStep) {
        this.previousStep = previousStep;
    }

    @Override
    public void onUserClicked(String shownCaseId) {
        new MaterialDialog.Builder(previousStep.previousStep.previousStep.activity)
                .title(R.string.home_intro_final_title)
                .titleColorRes(R.color.colorAccent)
                .content(R.string.home_intro_final_description)
                .positiveText(R.string.ok)
                .show();
    }
}

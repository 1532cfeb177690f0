/*
 * Runs when the user confirms the new goal intro dialog. It clears the preference that makes that
 * dialog appear, then points at the create button with a MaterialIntroView tip.
 */
package ca.elmetec.incentive.ui.newgoal;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.AppPreferences;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

class IntroDialogCallback implements SingleButtonCallback {
  final NewGoalActivity activity;

  IntroDialogCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(MaterialDialog dialog, DialogAction which) {
    AppPreferences.setShowIntroNewGoal(activity, false);
    // The tip appears after 200 ms. performClick(false) keeps a tap on the highlighted button from
    // creating a goal, and dismissOnTouch closes the tip on any touch.
    new co.mobiwise.materialintro.view.MaterialIntroView.Builder(activity)
        .enableDotAnimation(true)
        .enableIcon(false)
        .enableFadeAnimation(true)
        .setDelayMillis(200)
        .setInfoText(activity.getString(R.string.new_goal_intro_create))
        .setTarget(activity.findViewById(R.id.fab_create))
        .setTargetPadding(12)
        .setFocusType(co.mobiwise.materialintro.shape.Focus.NORMAL)
        .setUsageId("new_goal_fab_create")
        .performClick(false)
        .dismissOnTouch(true)
        .show();
  }
}

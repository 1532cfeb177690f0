package ca.elmetec.incentive.ui.newgoal;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.AppPreferences;

import com.afollestad.materialdialogs.c_2;
import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.v;

class IntroDialogCallback implements v {
  final NewGoalActivity activity;

  IntroDialogCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  @Override public void a(h dialog, c_2 which) {
    // Cleared first, so the intro dialog appears only once.
    AppPreferences.setShowIntroNewGoal(activity, false);
    // The follow-up is anchored on fab_create, which findViewById can find because
    // showIntroIfNeeded runs after setContentView.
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

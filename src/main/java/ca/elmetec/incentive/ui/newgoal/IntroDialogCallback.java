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
    // Cleared first, so the intro dialog appears only once.
    AppPreferences.setShowIntroNewGoal(activity, false);
    // The follow-up is anchored on fab_create, which findViewById can find because
    // showIntroIfNeeded runs after setContentView.
    new a.a.a.f.h(activity)
        .d(true)
        .c(false)
        .a(true)
        .a(200)
        .a(activity.getString(R.string.new_goal_intro_create))
        .a(activity.findViewById(R.id.fab_create))
        .b(12)
        .a(a.a.a.c.b_2.NORMAL)
        .b("new_goal_fab_create")
        .e(false)
        .b(true)
        .b();
  }
}

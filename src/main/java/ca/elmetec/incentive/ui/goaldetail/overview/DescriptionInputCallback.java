/*
 * Applies the text entered in the description dialog to both the label and the loaded goal, then
 * persists the goal. It relies on fragment.goal having been set by GoalLoadAction before the
 * dialog is used.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import android.text.TextUtils;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

class DescriptionInputCallback implements InputCallback {
  final GoalOverviewFragment fragment;

  DescriptionInputCallback(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    // The description dialog allows empty input, so this branch is reachable. Empty input shows
    // the placeholder string but stores "", the same rule bindGoal uses when it redraws.
    if (!TextUtils.isEmpty(input)) {
      fragment.tvDescription.setText(input);
      fragment.goal.description = input.toString();
    } else {
      fragment.tvDescription.setText(fragment.getResources().getString(R.string.description_empty));
      fragment.goal.description = "";
    }
    // Runs after either branch, so clearing the description is saved too.
    fragment.saveGoal();
  }
}

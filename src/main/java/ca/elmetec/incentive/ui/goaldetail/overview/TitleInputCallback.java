/*
 * Applies the text entered in the title dialog to the label and the goal, then persists the goal.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

class TitleInputCallback implements InputCallback {
  final GoalOverviewFragment fragment;

  TitleInputCallback(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    // The title dialog disallows empty input, so this path never stores an empty title.
    fragment.tvTitle.setText(input);
    fragment.goal.title = input.toString();
    fragment.saveGoal();
  }
}

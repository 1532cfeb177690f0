/*
 * Closes the activity once the reward-creation stream emits; the emitted Integer itself is
 * ignored.
 */
package ca.elmetec.incentive.ui.newreward;

import rx.functions.Action1;

class FinishOnSuccess implements Action1<Integer> {
  final NewRewardActivity activity;

  FinishOnSuccess(NewRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Integer result) {
    activity.finish();
  }
}

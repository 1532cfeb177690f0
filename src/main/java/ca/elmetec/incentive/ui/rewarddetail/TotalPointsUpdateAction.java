/*
 * Updates the total points label for each points emission. The first value is set directly, and
 * later values are animated from the number currently shown.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.animation.ValueAnimator;

class TotalPointsUpdateAction implements rx.functions.Action1<Integer> {
    final RewardDetailActivity activity;

    TotalPointsUpdateAction(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer totalPoints) {
        // An empty label means no value has been shown yet, so there is nothing to animate from.
        if (activity.tvTotalPoints.getText().length() == 0) {
            activity.tvTotalPoints.setText(totalPoints.toString());
        } else {
            // For example, if the label shows 40 and 55 arrives, the animator counts from 40 to 55
            // over 600 ms.
            ValueAnimator anim = ValueAnimator.ofInt(
                Integer.valueOf(activity.tvTotalPoints.getText().toString()),
                totalPoints);
            anim.setDuration(600);
            anim.addUpdateListener(new TotalPointsAnimatorListener(this));
            anim.start();
        }
    }
}

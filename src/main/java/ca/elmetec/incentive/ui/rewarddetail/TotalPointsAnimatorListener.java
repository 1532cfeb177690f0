/*
 * Writes each frame's animated value into the total points label, so the label counts through the
 * numbers in between until the animation started by TotalPointsUpdateAction ends.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.animation.ValueAnimator;

class TotalPointsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final TotalPointsUpdateAction totalPointsAction;

    TotalPointsAnimatorListener(TotalPointsUpdateAction totalPointsAction) {
        this.totalPointsAction = totalPointsAction;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        totalPointsAction.activity.tvTotalPoints.setText(animation.getAnimatedValue().toString());
    }
}

/*
 * On each animation frame, writes the animator's current integer, between the old and new totals,
 * into the activity's total-points text view.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.animation.ValueAnimator;

class PointsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final TotalPointsAction parent;

    PointsAnimatorListener(TotalPointsAction parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        parent.activity.tvTotalPoints.setText(valueAnimator.getAnimatedValue().toString());
    }
}

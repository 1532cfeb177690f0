/*
 * On each animation frame, writes the animator's current value into the activity's total-points
 * text, so the count appears to tick toward its new total.
 */
package ca.elmetec.incentive.ui.home;

import android.animation.ValueAnimator;

class PointsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TotalPointsObserver observer;

    PointsAnimatorUpdateListener(TotalPointsObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        observer.activity.tvTotalPoints.setText(animation.getAnimatedValue().toString());
    }
}

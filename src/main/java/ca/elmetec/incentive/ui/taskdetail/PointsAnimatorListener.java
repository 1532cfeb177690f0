/*
 * Writes each frame of the points animation into the total-points view.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.animation.ValueAnimator;

class PointsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final TotalPointsConsumer parent;

    PointsAnimatorListener(TotalPointsConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The view holds the mid-animation number, so a new total that arrives during a run
        // animates from that number.
        parent.activity.tvTotalPoints.setText(animation.getAnimatedValue().toString());
    }
}

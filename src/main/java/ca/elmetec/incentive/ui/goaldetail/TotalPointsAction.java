/*
 * Shows the point total emitted by the repository. It sets the text directly the first time, and
 * animates from the displayed number on later updates.
 */
package ca.elmetec.incentive.ui.goaldetail;

import android.animation.ValueAnimator;

class TotalPointsAction implements rx.functions.Action1<Integer> {
    final GoalDetailActivity activity;

    TotalPointsAction(GoalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer points) {
        // skip animation if no existing total value
        if (activity.tvTotalPoints.getText().length() == 0) {
            activity.tvTotalPoints.setText(points.toString());
        } else {
            // The start value is parsed from the displayed text, so that text must be a plain
            // integer. Example: showing 40 and receiving 55, the view counts from 40 to 55 over
            // 600 ms.
            ValueAnimator animator = ValueAnimator.ofInt(
                    Integer.valueOf(activity.tvTotalPoints.getText().toString()),
                    points);
            animator.setDuration(600);
            animator.addUpdateListener(new PointsAnimatorListener(this));
            animator.start();
        }
    }
}

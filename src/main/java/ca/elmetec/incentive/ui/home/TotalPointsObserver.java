/*
 * Shows each emitted points total in the toolbar. The first value is written directly, and each
 * later one animates over 600 ms from the number currently shown to the new total, for example
 * from 40 to 55.
 */
package ca.elmetec.incentive.ui.home;

import android.animation.ValueAnimator;

class TotalPointsObserver implements rx.functions.Action1<Integer> {
    final HomeActivity activity;

    TotalPointsObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer totalPoints) {
        if (activity.tvTotalPoints.getText().length() == 0) {
            activity.tvTotalPoints.setText(totalPoints.toString());
        } else {
            // This parses the shown text, so the text must hold a plain integer, as the writes in
            // this class and in PointsAnimatorUpdateListener produce.
            ValueAnimator animator = ValueAnimator.ofInt(
                    Integer.valueOf(activity.tvTotalPoints.getText().toString()),
                    totalPoints
            );
            animator.setDuration(600);
            animator.addUpdateListener(new PointsAnimatorUpdateListener(this));
            animator.start();
        }
    }
}

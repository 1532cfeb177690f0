/*
 * Shows the running points total, animating from the displayed number to each new value.
 */
package ca.elmetec.incentive.ui.taskdetail;

import android.animation.ValueAnimator;

import rx.functions.Action1;

class TotalPointsConsumer implements Action1<Integer> {

    final TaskDetailActivity activity;

    TotalPointsConsumer(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer points) {
        // An empty view means this is the first value, so it is set without animation.
        if (activity.tvTotalPoints.getText().length() == 0) {
            activity.tvTotalPoints.setText(points.toString());
        } else {
            ValueAnimator animator =
                    ValueAnimator.ofInt(Integer.valueOf(activity.tvTotalPoints.getText().toString()), points);
            animator.setDuration(600);
            animator.addUpdateListener(new PointsAnimatorListener(this));
            animator.start();
        }
    }
}

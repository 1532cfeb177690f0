/*
 * First listener in the intro chain. When the user clicks the add-menu highlight, it opens the
 * floating menu with animation, then highlights the new-task button inside it and passes itself to
 * RewardFabIntroStep.
 */
package ca.elmetec.incentive.ui.home;

import ca.elmetec.incentive.R;

class TaskFabIntroStep implements co.mobiwise.materialintro.animation.MaterialIntroListener {
    final HomeActivity activity;

    TaskFabIntroStep(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserClicked(String shownCaseId) {
        // The menu is opened first because the next highlight targets a button inside it.
        activity.floatingActionMenu.open(true);

        new co.mobiwise.materialintro.view.MaterialIntroView.Builder(activity)
                .enableDotAnimation(true)
                .enableIcon(false)
                .enableFadeAnimation(true)
                .setDelayMillis(300)
                .setInfoText(activity.getString(R.string.home_intro_create_task_2))
                .setTarget(activity.findViewById(R.id.fab_task))
                .setFocusType(co.mobiwise.materialintro.shape.Focus.NORMAL)
                .setUsageId("new_task_fab_task")
                .setListener(new RewardFabIntroStep(this)).show();
    }
}

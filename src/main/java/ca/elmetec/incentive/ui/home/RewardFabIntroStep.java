package ca.elmetec.incentive.ui.home;

import android.content.Intent;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.ui.newtask.NewTaskActivity;

class RewardFabIntroStep implements a.a.a.a.g_2 {
    final TaskFabIntroStep previousStep;

    RewardFabIntroStep(TaskFabIntroStep previousStep) {
        this.previousStep = previousStep;
    }

    /**
     * Third step: starts NewTaskActivity, then builds the next step on fab_reward. The activity is
     * reached through previousStep.
     */
    @Override
    public void a(String shownCaseId) {
        Intent intent = new Intent(previousStep.activity, NewTaskActivity.class);
        previousStep.activity.startActivity(intent);

        new a.a.a.f.h(previousStep.activity)
                .d(true)
                .c(false)
                .a(true)
                .a(2000)
                .a(previousStep.activity.getString(R.string.home_intro_create_reward))
                .a(previousStep.activity.findViewById(R.id.fab_reward))
                .a(a.a.a.c.b_2.NORMAL)
                .b("new_reward_fab_reward")
                .a(new TotalPointsIntroStep(this)).b();
    }
}

package ca.elmetec.incentive.ui.home;

import ca.elmetec.incentive.R;

class TaskFabIntroStep implements a.a.a.a.g_2 {
    final HomeActivity activity;

    TaskFabIntroStep(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Second tour step, reached from the first one. It points at fab_task and hands over to
     * RewardFabIntroStep.
     */
    @Override
    public void a(String shownCaseId) {
        activity.floatingActionMenu.open(true);

        new a.a.a.f.h(activity)
                .d(true)
                .c(false)
                .a(true)
                .a(300)
                .a(activity.getString(R.string.home_intro_create_task_2))
                .a(activity.findViewById(R.id.fab_task))
                .a(a.a.a.c.b_2.NORMAL)
                .b("new_task_fab_task")
                .a(new RewardFabIntroStep(this)).b();
    }
}

package ca.elmetec.incentive.ui.taskpager;

import ca.elmetec.incentive.model.Task;

/**
 * A pager tab with a specific task class and page title
 */
class PagerTab {
    final TaskPagerAdapter pager;

    Class<? extends Task> taskClass;
    String title;

    /**
     * The class parameter is raw, so the compiler does not check that a Task subclass is passed.
     */
    PagerTab(TaskPagerAdapter pager, Class taskClass, String title) {
        this.pager = pager;
        this.taskClass = taskClass;
        this.title = title;
    }
}

/*
 * Fixed list of the app's screens, each carrying a readable name that toString returns in place of
 * the constant name, so NEW_GOAL prints as "New Goal" while name() still gives "NEW_GOAL".
 */
package ca.elmetec.incentive.util;

public enum Screen {
    HOME("Home"),
    NEW_GOAL("New Goal"),
    GOAL_DETAIL("Goal Detail"),
    GOAL_LIST("Goal List"),
    NEW_TASK("New Task"),
    TASK_DETAIL("Task Detail"),
    TASK_LIST("Task List"),
    NEW_REWARD("New Reward"),
    REWARD_DETAIL("Reward Detail"),
    REWARD_LIST("Reward List"),
    ARCHIVES("Archives"),
    STATISTICS("Statistics"),
    SETTINGS("Settings");

    private final String screenName;

    Screen(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public String toString() {
        return screenName;
    }
}

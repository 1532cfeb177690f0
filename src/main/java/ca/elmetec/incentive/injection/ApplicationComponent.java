/*
 * Declares the screens that can receive dependencies: one inject overload for each of seven
 * activity and nine fragment types. DaggerApplicationComponent implements every overload by
 * passing the instance to a members injector it built once during construction, so this interface
 * holds no state of its own. Java picks the overload by the argument's static type, so a subclass
 * passed as its parent type is filled by the parent's injector.
 */
package ca.elmetec.incentive.injection;

import ca.elmetec.incentive.ui.goallist.GoalListFragment;
import ca.elmetec.incentive.ui.rewardlist.RewardListFragment;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity;
import ca.elmetec.incentive.ui.goaldetail.overview.GoalOverviewFragment;
import ca.elmetec.incentive.ui.goaldetail.statistics.GoalStatisticsFragment;
import ca.elmetec.incentive.ui.goaldetail.tasklist.GoalTaskListFragment;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.ui.newgoal.NewGoalActivity;
import ca.elmetec.incentive.ui.newreward.NewRewardActivity;
import ca.elmetec.incentive.ui.newtask.NewTaskActivity;
import ca.elmetec.incentive.ui.rewarddetail.RewardDetailActivity;
import ca.elmetec.incentive.ui.statistics.StatisticsFragment;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;
import ca.elmetec.incentive.ui.taskdetail.history.TaskHistoryFragment;
import ca.elmetec.incentive.ui.taskdetail.overview.TaskOverviewFragment;
import ca.elmetec.incentive.ui.tasklist.TaskListFragment;

/**
 * Each inject method fills the injected members of the instance passed in.
 * Any screen that reads injected fields must be handed to its overload before it uses them.
 */
public interface ApplicationComponent {

  /**
   * A new screen needs an overload here plus a matching injector field, initialize step and inject
   * method in DaggerApplicationComponent; otherwise that class no longer compiles against this
   * interface.
   */
  void inject(HomeActivity homeActivity);

  void inject(NewGoalActivity newGoalActivity);

  void inject(GoalDetailActivity goalDetailActivity);

  void inject(NewTaskActivity newTaskActivity);

  void inject(TaskDetailActivity taskDetailActivity);

  void inject(NewRewardActivity newRewardActivity);

  void inject(RewardDetailActivity rewardDetailActivity);

  void inject(GoalListFragment goalListFragment);

  void inject(GoalOverviewFragment goalOverviewFragment);

  void inject(GoalTaskListFragment goalTaskListFragment);

  void inject(GoalStatisticsFragment goalStatisticsFragment);

  void inject(TaskListFragment taskListFragment);

  void inject(TaskOverviewFragment taskOverviewFragment);

  void inject(TaskHistoryFragment taskHistoryFragment);

  void inject(RewardListFragment rewardListFragment);

  void inject(StatisticsFragment statisticsFragment);
}

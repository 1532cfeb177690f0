/*
 * Builds one object graph at construction and uses it to fill the dependencies of every screen
 * listed in ApplicationComponent. The constructor runs initialize, which chains providers from the
 * module's Context to a database helper, a DAO, a preferences store and finally a task repository.
 * It then wraps that repository provider into one members injector per screen. Each inject method
 * only delegates to its stored injector, so all screens draw from the same providers. The DAO,
 * preferences store and repository are wrapped in ScopedProvider, so each is created on its first
 * get and reused for the life of this component.
 */
package ca.elmetec.incentive.injection;

import android.content.Context;

import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.data.TaskRepositoryFactory;
import ca.elmetec.incentive.data2.DatabaseFactory;
import ca.elmetec.incentive.data2.DatabaseHelper;
import ca.elmetec.incentive.data2.DatabaseHelperFactory;
import ca.elmetec.incentive.data2.IncentiveDao;
import ca.elmetec.incentive.data2.PreferencesStore;
import ca.elmetec.incentive.data2.PreferencesStoreFactory;
import ca.elmetec.incentive.injection.module.ApplicationModuleProvideContextFactory;
import ca.elmetec.incentive.ui.goallist.GoalListFragment;
import ca.elmetec.incentive.ui.goallist.GoalListFragmentMembersInjector;
import ca.elmetec.incentive.ui.rewardlist.RewardListFragment;
import ca.elmetec.incentive.ui.rewardlist.RewardListFragmentMembersInjector;
import ca.elmetec.incentive.ui.tasklist.TaskListFragment;
import ca.elmetec.incentive.ui.tasklist.TaskListFragmentInjector;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity;
import ca.elmetec.incentive.ui.goaldetail.GoalDetailActivity_MembersInjector;
import ca.elmetec.incentive.ui.goaldetail.overview.GoalOverviewFragment;
import ca.elmetec.incentive.ui.goaldetail.overview.GoalOverviewFragmentMembersInjector;
import ca.elmetec.incentive.ui.goaldetail.statistics.GoalStatisticsFragment;
import ca.elmetec.incentive.ui.goaldetail.statistics.GoalStatisticsFragment_MembersInjector;
import ca.elmetec.incentive.ui.goaldetail.tasklist.GoalTaskListFragment;
import ca.elmetec.incentive.ui.goaldetail.tasklist.GoalTaskListFragmentInjector;
import ca.elmetec.incentive.ui.home.HomeActivity;
import ca.elmetec.incentive.ui.home.HomeActivityInjector;
import ca.elmetec.incentive.ui.newgoal.NewGoalActivity;
import ca.elmetec.incentive.ui.newgoal.NewGoalActivityMembersInjector;
import ca.elmetec.incentive.ui.newreward.NewRewardActivity;
import ca.elmetec.incentive.ui.newreward.NewRewardActivityMembersInjector;
import ca.elmetec.incentive.ui.newtask.NewTaskActivity;
import ca.elmetec.incentive.ui.newtask.NewTaskActivityMembersInjector;
import ca.elmetec.incentive.ui.rewarddetail.RewardDetailActivity;
import ca.elmetec.incentive.ui.rewarddetail.RewardDetailActivityInjector;
import ca.elmetec.incentive.ui.statistics.StatisticsFragment;
import ca.elmetec.incentive.ui.statistics.StatisticsFragmentInjector;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivity;
import ca.elmetec.incentive.ui.taskdetail.TaskDetailActivityInjector;
import ca.elmetec.incentive.ui.taskdetail.history.TaskHistoryFragment;
import ca.elmetec.incentive.ui.taskdetail.history.TaskHistoryFragment_MembersInjector;
import ca.elmetec.incentive.ui.taskdetail.overview.TaskOverviewFragment;
import ca.elmetec.incentive.ui.taskdetail.overview.TaskOverviewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Instances are created through builder().build(), which has already checked that a module is
 * present.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * One injector per ApplicationComponent overload; all sixteen are assigned in initialize and
   * read only by the matching inject method.
   */
  private MembersInjector<HomeActivity> homeActivityInjector;

  private MembersInjector<NewGoalActivity> newGoalActivityInjector;

  private MembersInjector<GoalDetailActivity> goalDetailActivityInjector;

  private MembersInjector<NewTaskActivity> newTaskActivityInjector;

  private MembersInjector<TaskDetailActivity> taskDetailActivityInjector;

  private MembersInjector<NewRewardActivity> newRewardActivityInjector;

  private MembersInjector<RewardDetailActivity> rewardDetailActivityInjector;

  private MembersInjector<GoalListFragment> goalListFragmentInjector;

  private MembersInjector<GoalOverviewFragment> goalOverviewFragmentInjector;

  private MembersInjector<GoalTaskListFragment> goalTaskListFragmentInjector;

  private MembersInjector<GoalStatisticsFragment> goalStatisticsFragmentInjector;

  private MembersInjector<TaskListFragment> taskListFragmentInjector;

  private MembersInjector<TaskOverviewFragment> taskOverviewFragmentInjector;

  private MembersInjector<TaskHistoryFragment> taskHistoryFragmentInjector;

  private MembersInjector<RewardListFragment> rewardListFragmentInjector;

  private MembersInjector<StatisticsFragment> statisticsFragmentInjector;

  /**
   * Supplies the module's Context; its get throws NullPointerException if the module returns null.
   */
  private Provider<Context> contextProvider;

  /**
   * Not wrapped in ScopedProvider, unlike the three providers below it.
   */
  private Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Scoped: the DAO is built from databaseHelperProvider on the first get, and later gets return
   * that same instance.
   */
  private Provider<IncentiveDao> incentiveDaoProvider;

  /**
   * Scoped like the DAO, built from contextProvider on its first get.
   */
  private Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Scoped, and the only provider handed to the screen injectors, so every screen shares one
   * TaskRepository per component.
   */
  private Provider<TaskRepository> taskRepositoryProvider;

  /**
   * Called by ApplicationComponentBuilder.build after the module check; the assert runs only when
   * assertions are enabled.
   */
  DaggerApplicationComponent(ApplicationComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers: set the module on the returned builder, then call build.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * The suppression covers the raw (MembersInjector) casts of the no-op injector passed to each
   * screen injector below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponentBuilder builder) {

    // Comes first because every other provider depends on it, directly or through another
    // provider; assigned later, the factories below would capture a null field.
    this.contextProvider =
        ApplicationModuleProvideContextFactory.create(builder.applicationModule);

    // Must follow contextProvider, which it captures, and precede incentiveDaoProvider, the only
    // provider that uses it.
    this.databaseHelperProvider =
        DatabaseHelperFactory.create(
            MembersInjectors.<DatabaseHelper>noOp(), contextProvider);

    // This needs databaseHelperProvider, so it has to come after it.
    this.incentiveDaoProvider = ScopedProvider.create(DatabaseFactory.create(databaseHelperProvider));

    // Depends only on contextProvider, so it could sit anywhere after it, but it must come
    // before taskRepositoryProvider.
    this.preferencesStoreProvider = ScopedProvider.create(PreferencesStoreFactory.create(contextProvider));

    // Takes both incentiveDaoProvider and preferencesStoreProvider, so it must follow both of them.
    this.taskRepositoryProvider =
        ScopedProvider.create(
            TaskRepositoryFactory.newInstance(incentiveDaoProvider, preferencesStoreProvider));

    // All sixteen injectors share this one taskRepositoryProvider instance. Each is given a no-op
    // injector for its superclass, so no inherited members are filled here.
    this.homeActivityInjector =
        HomeActivityInjector.create((MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    // Like the other fifteen injectors, this one depends only on taskRepositoryProvider, so the
    // injectors can be assigned in any order as long as they all follow it.
    this.newGoalActivityInjector =
        NewGoalActivityMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.goalDetailActivityInjector =
        GoalDetailActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.newTaskActivityInjector =
        NewTaskActivityMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.taskDetailActivityInjector =
        TaskDetailActivityInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.newRewardActivityInjector =
        NewRewardActivityMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.rewardDetailActivityInjector =
        RewardDetailActivityInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    // Fragment injectors are built the same way as the activity injectors above; none depends on
    // another.
    this.goalListFragmentInjector =
        GoalListFragmentMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.goalOverviewFragmentInjector =
        GoalOverviewFragmentMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.goalTaskListFragmentInjector =
        GoalTaskListFragmentInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.goalStatisticsFragmentInjector =
        GoalStatisticsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.taskListFragmentInjector =
        TaskListFragmentInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.taskOverviewFragmentInjector =
        TaskOverviewFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.taskHistoryFragmentInjector =
        TaskHistoryFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    this.rewardListFragmentInjector =
        RewardListFragmentMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);

    // Last assignment, after which every field read by an inject method has been set.
    this.statisticsFragmentInjector =
        StatisticsFragmentInjector.create(
            (MembersInjector) MembersInjectors.noOp(), taskRepositoryProvider);
  }

  /**
   * Each inject method delegates to the injector built for that exact type; nothing here checks
   * for null, so a null argument is left to the injector.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(NewGoalActivity newGoalActivity) {
    newGoalActivityInjector.injectMembers(newGoalActivity);
  }

  @Override
  public void inject(GoalDetailActivity goalDetailActivity) {
    goalDetailActivityInjector.injectMembers(goalDetailActivity);
  }

  @Override
  public void inject(NewTaskActivity newTaskActivity) {
    newTaskActivityInjector.injectMembers(newTaskActivity);
  }

  @Override
  public void inject(TaskDetailActivity taskDetailActivity) {
    taskDetailActivityInjector.injectMembers(taskDetailActivity);
  }

  @Override
  public void inject(NewRewardActivity newRewardActivity) {
    newRewardActivityInjector.injectMembers(newRewardActivity);
  }

  @Override
  public void inject(RewardDetailActivity rewardDetailActivity) {
    rewardDetailActivityInjector.injectMembers(rewardDetailActivity);
  }

  @Override
  public void inject(GoalListFragment goalListFragment) {
    goalListFragmentInjector.injectMembers(goalListFragment);
  }

  @Override
  public void inject(GoalOverviewFragment goalOverviewFragment) {
    goalOverviewFragmentInjector.injectMembers(goalOverviewFragment);
  }

  @Override
  public void inject(GoalTaskListFragment goalTaskListFragment) {
    goalTaskListFragmentInjector.injectMembers(goalTaskListFragment);
  }

  @Override
  public void inject(GoalStatisticsFragment goalStatisticsFragment) {
    goalStatisticsFragmentInjector.injectMembers(goalStatisticsFragment);
  }

  @Override
  public void inject(TaskListFragment taskListFragment) {
    taskListFragmentInjector.injectMembers(taskListFragment);
  }

  @Override
  public void inject(TaskOverviewFragment taskOverviewFragment) {
    taskOverviewFragmentInjector.injectMembers(taskOverviewFragment);
  }

  @Override
  public void inject(TaskHistoryFragment taskHistoryFragment) {
    taskHistoryFragmentInjector.injectMembers(taskHistoryFragment);
  }

  @Override
  public void inject(RewardListFragment rewardListFragment) {
    rewardListFragmentInjector.injectMembers(rewardListFragment);
  }

  @Override
  public void inject(StatisticsFragment statisticsFragment) {
    statisticsFragmentInjector.injectMembers(statisticsFragment);
  }
}

package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the bound target and the five click containers that the view binder sets.
 */
public class RewardDetailUnbinder<T extends RewardDetailActivity> implements Unbinder {
  private T target;

  View titleContainer;
  View descriptionContainer;
  View iconContainer;
  View repeatableContainer;
  View pointContainer;

  protected RewardDetailUnbinder(T target) {
    this.target = target;
  }
  }

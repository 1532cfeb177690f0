package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the target and the views that received click listeners during binding.
 */
public class NewRewardUnbinder<T extends NewRewardActivity> implements Unbinder {
  private T target;

  View descriptionContainerView;

  View iconContainerView;

  View repeatableContainerView;

  View pointContainerView;

  View fabCreateView;

  protected NewRewardUnbinder(T target) {
    this.target = target;
  }
}

/*
 * Undoes what RewardDetailActivity$$ViewBinder.bind set up. It clears the activity's nine view
 * fields, removes the click listeners from the five row views recorded during bind, and then drops
 * its own references. bind must run first, because the row fields are only filled there.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.view.View;

import butterknife.Unbinder;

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

  @Override
  public void unbind() {
    target.toolbar = null;
    target.actionMenuView = null;
    target.tvTotalPoints = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivIconPicker = null;
    target.tvIcon = null;
    target.tvPoint = null;
    target.tvRepeatable = null;
    titleContainer.setOnClickListener(null);
    titleContainer = null;
    descriptionContainer.setOnClickListener(null);
    descriptionContainer = null;
    iconContainer.setOnClickListener(null);
    iconContainer = null;
    repeatableContainer.setOnClickListener(null);
    repeatableContainer = null;
    pointContainer.setOnClickListener(null);
    pointContainer = null;
    // Cleared last, after every activity field has been reset through it.
    target = null;
  }
  }

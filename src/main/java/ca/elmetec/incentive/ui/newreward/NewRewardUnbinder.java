/*
 * Undoes what NewRewardActivity$$ViewBinder.bind set up: unbind nulls the activity's seven bound
 * view fields, removes the click listeners from the five views that bind recorded here, then drops
 * its own reference to the activity. bind must have filled all five view fields first, because
 * unbind calls setOnClickListener on each of them.
 */
package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.Unbinder;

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

  @Override
  public void unbind() {
    target.toolbar = null;
    target.etTitle = null;
    target.tvDescription = null;
    target.ivIconPicker = null;
    target.tvIcon = null;
    target.tvPoint = null;
    target.tvRepeatable = null;
    descriptionContainerView.setOnClickListener(null);
    descriptionContainerView = null;
    iconContainerView.setOnClickListener(null);
    iconContainerView = null;
    repeatableContainerView.setOnClickListener(null);
    repeatableContainerView = null;
    pointContainerView.setOnClickListener(null);
    pointContainerView = null;
    fabCreateView.setOnClickListener(null);
    fabCreateView = null;
    target = null;
  }
}

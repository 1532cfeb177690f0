/*
 * Routes clicks on the description container to NewRewardActivity.onDescriptionContainerClick,
 * with ButterKnife's DebouncingOnClickListener dropping a second click that arrives before the
 * first has been handled.
 */
package ca.elmetec.incentive.ui.newreward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DescriptionClickListener extends DebouncingOnClickListener {
  final NewRewardActivity$$ViewBinder binder;
  final NewRewardActivity activity;

  DescriptionClickListener(NewRewardActivity$$ViewBinder binder, NewRewardActivity target) {
    super();
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onDescriptionContainerClick();
  }
}

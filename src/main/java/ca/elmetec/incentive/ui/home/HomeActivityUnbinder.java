/*
 * Undoes HomeActivity's view binding. It nulls the five bound view fields, removes the click
 * listeners from the three add buttons and drops every reference it holds. The view binder fills
 * the button fields before unbind is called.
 */
package ca.elmetec.incentive.ui.home;

import android.view.View;

import butterknife.Unbinder;

public class HomeActivityUnbinder<T extends HomeActivity> implements Unbinder {
  private T target;

  View goalButton;

  View taskButton;

  View rewardButton;

  protected HomeActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public void unbind() {
    target.toolbar = null;
    target.mDrawer = null;
    target.nvDrawer = null;
    target.tvTotalPoints = null;
    target.floatingActionMenu = null;
    goalButton.setOnClickListener(null);
    goalButton = null;
    taskButton.setOnClickListener(null);
    taskButton = null;
    rewardButton.setOnClickListener(null);
    rewardButton = null;
    target = null;
  }
}

/*
 * Relays a click on the points row to GoalOverviewFragment.onPointViewClick. Rapid repeat clicks
 * are filtered by DebouncingOnClickListener.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PointContainerClickListener extends DebouncingOnClickListener {
  final GoalOverviewFragment$$ViewBinder binder;

  final GoalOverviewFragment fragment;

  PointContainerClickListener(GoalOverviewFragment$$ViewBinder binder,
      GoalOverviewFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPointViewClick();
  }
}

/*
 * Applies a picked icon and color to the goal's views and model and saves the goal. It then
 * recolors every task belonging to the goal through TaskColorUpdateAction.
 */
package ca.elmetec.incentive.ui.goaldetail.overview;

import ca.elmetec.coloriconpicker.ColorIconPickedListener;
import ca.elmetec.incentive.util.IconRegistry;

class IconPickedListener implements ColorIconPickedListener {
  final GoalOverviewFragment fragment;

  IconPickedListener(GoalOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDialogColorPicked(int color, int icon) {
    fragment.ivIconPicker.setImageResource(icon);
    fragment.ivIconPicker.setColorFilter(color);
    fragment.tvIcon.setText(IconRegistry.getIconLabel(fragment.getContext(), icon));
    // The icon is saved by resource name rather than numeric id, and bindGoal turns the name back
    // into an id with getDrawableId.
    fragment.goal.iconName = IconRegistry.getResourceName(fragment.getContext(), icon);
    fragment.goal.iconColor = color;
    fragment.saveGoal();

    // Update tasks associated with this goal
    fragment.repository.getTasks(fragment.goal.id)
        .first()
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new TaskColorUpdateAction(this));
  }
}

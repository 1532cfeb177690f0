/*
 * Applies a choice from the color icon picker to the new goal screen: the preview image, its tint,
 * the icon label, and the iconRes and iconColor fields that onFabClick saves.
 */
package ca.elmetec.incentive.ui.newgoal;

import ca.elmetec.coloriconpicker.ColorIconPickedListener;
import ca.elmetec.incentive.util.IconRegistry;

class IconPickedCallback implements ColorIconPickedListener {
  final NewGoalActivity activity;

  IconPickedCallback(NewGoalActivity activity) {
    this.activity = activity;
  }

  @Override public void onDialogColorPicked(int color, int resId) {
    activity.ivIconPicker.setImageResource(resId);
    activity.ivIconPicker.setColorFilter(color);

    activity.tvIcon.setText(IconRegistry.getIconLabel(activity.getApplicationContext(), resId));
    activity.iconRes = resId;
    activity.iconColor = color;
  }
}

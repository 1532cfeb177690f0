/*
 * Applies a color and icon chosen in the color-icon picker to the activity: it updates the preview
 * image, its tint and its label, then stores iconRes and iconColor, which onFabClick reads when it
 * builds the Reward.
 */
package ca.elmetec.incentive.ui.newreward;

import ca.elmetec.coloriconpicker.ColorIconPickedListener;
import ca.elmetec.incentive.util.IconRegistry;

class IconPickedCallback implements ColorIconPickedListener {
  final NewRewardActivity activity;

  IconPickedCallback(NewRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDialogColorPicked(int color, int iconRes) {
    activity.ivIconPicker.setImageResource(iconRes);
    activity.ivIconPicker.setColorFilter(color);
    activity.tvIcon.setText(IconRegistry.getIconLabel(activity.getApplicationContext(), iconRes));
    activity.iconRes = iconRes;
    activity.iconColor = color;
  }
}

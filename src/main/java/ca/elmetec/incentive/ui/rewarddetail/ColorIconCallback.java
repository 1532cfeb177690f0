/*
 * Applies a color-and-icon choice from the picker dialog to the reward detail screen: it updates
 * the icon view and its label, stores the icon and color on the reward, then saves the reward.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import ca.elmetec.coloriconpicker.ColorIconPickedListener;
import ca.elmetec.incentive.util.IconRegistry;

class ColorIconCallback implements ColorIconPickedListener {

    final RewardDetailActivity activity;

    ColorIconCallback(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogColorPicked(int color, int drawableId) {
        activity.ivIconPicker.setImageResource(drawableId);
        activity.ivIconPicker.setColorFilter(color);
        activity.tvIcon.setText(IconRegistry.getIconLabel(activity.getApplicationContext(), drawableId));
        // The reward keeps the icon's resource name, not the int drawable id.
        activity.reward.iconName = IconRegistry.getResourceName(activity.getApplicationContext(), drawableId);
        activity.reward.iconColor = color;
        activity.saveReward();
    }
}

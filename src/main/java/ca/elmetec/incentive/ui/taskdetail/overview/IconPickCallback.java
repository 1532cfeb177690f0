/*
 * Reacts to an icon chosen in the icon picker dialog by showing the icon and its label, storing
 * the icon's resource name on the task and saving.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import ca.elmetec.coloriconpicker.DialogIconListener;
import ca.elmetec.incentive.util.IconRegistry;

class IconPickCallback implements DialogIconListener {

    final TaskOverviewFragment fragment;

    IconPickCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogIconPicked(int drawableRes) {
        fragment.ivIconPicker.setImageResource(drawableRes);
        fragment.tvIcon.setText(IconRegistry.getIconLabel(fragment.getContext(), drawableRes));
        // Resource ids can differ between builds, so the task stores the resource name rather than
        // the integer id.
        fragment.task.iconName = IconRegistry.getResourceName(fragment.getContext(), drawableRes);
        fragment.saveTask();
    }
}

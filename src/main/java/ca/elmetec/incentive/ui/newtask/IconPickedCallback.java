/*
 * Applies an icon chosen in the picker: previews it, shows its IconRegistry label, and saves the
 * resource id that onFabClick converts into the task's icon name.
 */
package ca.elmetec.incentive.ui.newtask;

import ca.elmetec.coloriconpicker.DialogIconListener;
import ca.elmetec.incentive.util.IconRegistry;

class IconPickedCallback implements DialogIconListener {

	final NewTaskActivity activity;

	IconPickedCallback(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDialogIconPicked(int resId) {
		activity.ivIconPicker.setImageResource(resId);
		activity.tvIcon.setText(IconRegistry.getIconLabel(
				activity.getApplicationContext(), resId));
		activity.iconResId = resId;
	}
}

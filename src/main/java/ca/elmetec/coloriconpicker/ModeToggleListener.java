/*
 * Handler for the switch button. It flips the combined picker between its icon and color pages and
 * then redraws.
 */
package ca.elmetec.coloriconpicker;

import android.view.View;

class ModeToggleListener implements View.OnClickListener {
    final ColorIconPickerView pickerView;

    ModeToggleListener(ColorIconPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than ICON_PICKER goes to ICON_PICKER, so the two values alternate on each
        // press.
        if (pickerView.mode == PickerMode.ICON_PICKER)
            pickerView.mode = PickerMode.COLOR_PICKER;
        else
            pickerView.mode = PickerMode.ICON_PICKER;
        pickerView.updateViews();
    }
}

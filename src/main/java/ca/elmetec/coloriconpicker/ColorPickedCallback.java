/*
 * Handles a tap in the color grid. It stores the color on the picker view, switches back to the
 * icon page, re-tints the icons and redraws.
 */
package ca.elmetec.coloriconpicker;

class ColorPickedCallback implements ColorSelectionListener {
    final ColorIconPickerView pickerView;

    ColorPickedCallback(ColorIconPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onColorPicked(int color) {
        pickerView.color = color;
        pickerView.mode = PickerMode.ICON_PICKER;
        pickerView.iconGrid.setColor(pickerView.color);
        // Runs last because updateViews reads both the new color and the new mode.
        pickerView.updateViews();
    }
}

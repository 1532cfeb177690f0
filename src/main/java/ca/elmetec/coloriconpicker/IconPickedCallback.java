/*
 * Handles an icon tap in the combined picker. It pairs the icon with the color currently stored on
 * ColorIconPickerView and reports both to that view's listener.
 */
package ca.elmetec.coloriconpicker;

class IconPickedCallback implements IconSelectedListener {
    final ColorIconPickerView pickerView;

    IconPickedCallback(ColorIconPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onIconSelected(int icon) {
        pickerView.listener.onColorIconPicked(pickerView.color, icon);
    }
}

/*
 * The two pages ColorIconPickerView can show. The view starts on ICON_PICKER.
 */
package ca.elmetec.coloriconpicker;

enum PickerMode {
    COLOR_PICKER,
    ICON_PICKER
}

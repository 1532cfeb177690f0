/*
 * Callback a host implements to receive the color and icon resource id chosen in
 * ColorIconPickerDialog.
 */
package ca.elmetec.coloriconpicker;

public interface ColorIconPickedListener {
    void onDialogColorPicked(int color, int icon);
}

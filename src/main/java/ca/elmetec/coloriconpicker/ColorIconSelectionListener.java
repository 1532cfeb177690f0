/*
 * Receives the final color and icon pair chosen in ColorIconPickerView.
 */
package ca.elmetec.coloriconpicker;

public interface ColorIconSelectionListener {
    void onColorIconPicked(int color, int icon);
}

/*
 * Receives the single color value tapped in ColorGridView.
 */
package ca.elmetec.coloriconpicker;

public interface ColorSelectionListener {
    void onColorPicked(int color);
}

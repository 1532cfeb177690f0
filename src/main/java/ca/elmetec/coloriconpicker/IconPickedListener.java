/*
 * Receives the icon resource id chosen in IconPickerView.
 */
package ca.elmetec.coloriconpicker;

public interface IconPickedListener {
    void onIconPicked(int iconId);
}

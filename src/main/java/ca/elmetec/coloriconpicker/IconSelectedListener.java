/*
 * Receives the icon resource id tapped in IconGridView.
 */
package ca.elmetec.coloriconpicker;

public interface IconSelectedListener {
    void onIconSelected(int icon);
}

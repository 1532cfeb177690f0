/*
 * Receives the chosen time as a zero-padded "HH:mm" string.
 */
package ca.elmetec.incentive.ui.settings;

public interface TimeSetCallback {
    void onTimeSet(String time);
}

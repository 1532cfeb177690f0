/*
 * Declares an empty final class with no fields or methods.
 */
package ca.elmetec.coloriconpicker;

public final class Placeholder {
}

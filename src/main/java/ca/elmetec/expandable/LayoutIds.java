/*
 * Holds the layout resource id that WrapperAdapter inflates for hidden rows.
 */
package ca.elmetec.expandable;

public final class LayoutIds {
    public static final int item_hidden           = 2130968650;

    public LayoutIds() {

    }
}

/*
 * Immutable holder for the adapter position of a long-pressed row, created by BaseRecyclerView for
 * context menus.
 */
package ca.elmetec.incentive.ui;

import android.view.ContextMenu;

public class PositionContextMenuInfo implements ContextMenu.ContextMenuInfo {

    public final int position;

    public PositionContextMenuInfo(int position) {
        this.position = position;
    }
}

/*
 * Supplies a PositionContextMenuInfo that carries the adapter position of the long-pressed row, so
 * fragments registered for its context menu can tell which item the menu is for.
 * showContextMenuForChild records that position before asking the superclass to show the menu, and
 * getContextMenuInfo returns the record while the menu is built.
 */
package ca.elmetec.incentive.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

public class BaseRecyclerView extends RecyclerView {

    /**
     * Position record of the latest child that opened a context menu; null until the first one.
     */
    private PositionContextMenuInfo contextMenuInfo;

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // A negative result from getChildAdapterPosition means there is no row position, and no
        // menu is shown.
        final int longPressPosition = getChildAdapterPosition(originalView);
        if (longPressPosition >= 0) {
            // Set before the superclass call, because the framework reads getContextMenuInfo while
            // it builds the menu.
            contextMenuInfo = new PositionContextMenuInfo(longPressPosition);
            return super.showContextMenuForChild(originalView);
        } else {
            return false;
        }
    }
}

/*
 * Holder for rows that WrapperAdapter hides. It keeps a reference to the adapter that created it
 * and does no binding of its own.
 */
package ca.elmetec.expandable;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HiddenViewHolder extends RecyclerView.ViewHolder {
    final WrapperAdapter owner;

    HiddenViewHolder(WrapperAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}

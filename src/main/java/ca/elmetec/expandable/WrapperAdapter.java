/*
 * RecyclerView adapter over the flat list that ExpandableAdapter builds, where each entry is
 * either a Section header or a child object. getItemViewType sorts entries into three types.
 * onCreateViewHolder makes hidden holders itself and asks owner for group and child holders, and
 * onBindViewHolder delegates binding with the flat position. owner edits items directly and sends
 * the notifications.
 */
package ca.elmetec.expandable;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hidden rows use an inflated item_hidden layout and are never bound.
     */
    private static final int VIEW_TYPE_HIDDEN = 0;
    private static final int VIEW_TYPE_GROUP  = 1;
    private static final int VIEW_TYPE_CHILD  = 2;

    /* package */ final ExpandableAdapter owner;
    /* package */ List<Object> items;

    /* package */
    WrapperAdapter(ExpandableAdapter owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == VIEW_TYPE_HIDDEN) {
            viewHolder = inflateHiddenHolder(viewGroup);
        } else if (viewType == VIEW_TYPE_GROUP) {
            viewHolder = owner.onCreateGroupViewHolder(viewGroup);
        } else if (viewType == VIEW_TYPE_CHILD) {
            viewHolder = owner.onCreateChildViewHolder(viewGroup);
        } else {
            throw new IllegalStateException("Incorrect ViewType found");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object item = items.get(i);
        // The type is recomputed from the current item, which is why ExpandableAdapter calls
        // notifyItemChanged on a header whenever its hidden rule flips.
        final int viewType = getItemViewType(i);

        if (viewType == VIEW_TYPE_HIDDEN) {
            // Pass
        } else if (viewType == VIEW_TYPE_GROUP) {
            Section group = (Section) item;
            owner.bindGroupViewHolder(viewHolder, i, group);
        } else if (viewType == VIEW_TYPE_CHILD) {
            owner.bindChildViewHolder(viewHolder, i, item);
        } else {
            throw new IllegalStateException("Incorrect ViewType found");
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        int viewType;

        if (object instanceof Section) {
            Section section = (Section) object;
            // A collapsed empty section is hidden even when headerVisible is set, and a section
            // without a visible header is hidden too. For example, a section with headerVisible,
            // not expanded and 0 items is HIDDEN, and adding one item makes it GROUP.
            if (!section.expanded && section.items.size() == 0)
                // Should be hidden
                viewType = VIEW_TYPE_HIDDEN;
            else if (section.headerVisible)
                // Should be a normal header
                viewType = VIEW_TYPE_GROUP;
            else
                viewType = VIEW_TYPE_HIDDEN;
        } else {
            // Anything that is not a Section is a child row, whatever its type.
            viewType = VIEW_TYPE_CHILD;
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private RecyclerView.ViewHolder inflateHiddenHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_hidden, viewGroup, false);
        return new HiddenViewHolder(this, view);
    }
}

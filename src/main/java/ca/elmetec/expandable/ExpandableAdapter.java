/*
 * Keeps a list of Section objects and a flattened copy in WrapperAdapter.items. In the flat copy
 * each section header is followed by its children only when the section is expandable. The
 * RecyclerView is given getWrapper(), and subclasses create and bind the header and child holders.
 * insertChild and removeItemAt edit the sections and the flat list in step and send fine-grained
 * notifications, while refresh rebuilds the flat list from scratch. Positions are computed by
 * walking either list, so the two must stay consistent.
 */
package ca.elmetec.expandable;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<SVH extends RecyclerView.ViewHolder, IVH extends RecyclerView.ViewHolder> {
    public List<Section> sections;

    private WrapperAdapter wrapper;

    /**
     * sections is held by reference, so removeItemAt removes headers from the caller's own list.
     */
    public ExpandableAdapter(List<Section> sections) {
        this.sections = sections;
        this.wrapper = new WrapperAdapter(this, flatten(sections));
    }

    public WrapperAdapter getWrapper() {
        return wrapper;
    }

    /*
     *  Abstract methods
     */
    public abstract SVH onCreateGroupViewHolder(ViewGroup viewGroup);

    public abstract IVH onCreateChildViewHolder(ViewGroup viewGroup);

    /**
     * position receives the flat adapter position from WrapperAdapter, not the section number.
     */
    public abstract void bindGroupViewHolder(SVH viewHolder, int position, Section section);

    /**
     * position here is also the flat position of the child row.
     */
    public abstract void bindChildViewHolder(IVH viewHolder, int position, Object item);

    /*
     *  Common methods
     */
    public Object getItem(int index) {
        return wrapper.items.get(index);
    }

    /**
     * Matches by equals and returns the first hit, or -1 when the item is absent.
     */
    public int indexOfItem(Object item) {
        return wrapper.items.indexOf(item);
    }

    /**
     * Call this after the child has already been added to section.items at childIndex; this method
     * only mirrors that change into the flat list.
     */
    public void insertChild(int sectionNum, int childIndex) {
        Section section = sections.get(sectionNum);

        // Refresh header if the parent was previously hidden
        if (!section.expanded && section.headerVisible && section.items.size() == 1) {
            wrapper.notifyItemChanged(indexOfItem(section));
        }

        // Insert child if parent is expandable
        if (section.expandable) {
            // Children follow their header. For example, for section 1 after a 3-child expandable
            // section 0, the header sits at flat position 4 and child 0 at 5.
            int start = getFlatPosition(sectionNum) + 1 + childIndex;
            Object item = section.items.get(childIndex);
            wrapper.items.add(start, item);
            wrapper.notifyItemInserted(start);
        }
    }

    /**
     * Covers changes the incremental methods do not handle: it rebuilds the flat list and redraws
     * everything.
     */
    public void refresh() {
        wrapper.items = flatten(sections);
        wrapper.notifyDataSetChanged();
    }

    public void removeItem(Object toRemove) {
        int index = wrapper.items.indexOf(toRemove);
        if (index != -1)
            removeItemAt(index);
    }

    /**
     * index is a flat position. findGroupIndex runs before the removal, while index still points
     * at the row, to learn which section that row belongs to.
     */
    public void removeItemAt(int index) {
        int sectionNum = findGroupIndex(index);
        Object removed = wrapper.items.remove(index);
        int amountRemoved = 1;

        // Removing a header also drops the section. Its children sit directly after it and shift
        // into index one by one; for example, a header at 4 with 3 children removes rows 4 to 7
        // and notifies the range (4, 4).
        if (removed instanceof Section) {
            Section section = (Section) removed;
            sections.remove(section);

            if (section.expandable) {
                for (int i = 0; i < section.items.size(); i++) {
                    wrapper.items.remove(index);
                }
                amountRemoved += section.items.size();
            }

            wrapper.notifyItemRangeRemoved(index, amountRemoved);
        } else {
            // For a child row, the item is dropped from its section's list as well as from the
            // flat list.
            Section parent = sections.get(sectionNum);
            parent.items.remove(removed);
            wrapper.notifyItemRemoved(index);

            // Refresh header if need be
            if (!parent.expanded && parent.headerVisible && parent.items.size() == 0) {
                wrapper.notifyItemChanged(indexOfItem(parent));
            }
        }
    }

    public void notifyItemChanged(int index) {
        wrapper.notifyItemChanged(index);
    }

    /*
     *  Utility methods
     */
    private int findGroupIndex(int flatPos) {
        // Counts the section headers at or before flatPos and subtracts one, giving a zero-based
        // section index, or -1 when out of range. For example, with [S0, a, b, S1, c], flatPos 4
        // counts 2 headers and returns 1.
        int groupPos = -1;

        if (flatPos < 0 || flatPos >= wrapper.items.size())
            return groupPos;

        for (int i = 0; i <= flatPos; i++) {
            Object item = wrapper.items.get(i);
            if (item instanceof Section) {
                groupPos++;
            }
        }

        return groupPos;
    }

    /**
     * Adds one for each earlier header, plus its children when that section is expandable,
     * matching flatten's layout. A sectionNum of 0 returns 0.
     */
    private int getFlatPosition(int sectionNum) {
        int flatPos = 0;
        for (int i = 0; i < sectionNum; i++) {
            flatPos++;
            Section section = sections.get(i);
            if (section.expandable)
                flatPos += section.items.size();
        }
        return flatPos;
    }

    // Flattens out the children into the list of items
    private List<Object> flatten(List<Section> sectionList) {
        List<Object> flat = new ArrayList<>();
        Section section;

        for (int i = 0; i < sectionList.size(); i++) {
            section = sectionList.get(i);
            // Add the header
            flat.add(section);
            // Add the children
            if (section.expandable) {
                // Non-expandable sections contribute only their header, so their children never
                // get rows.
                flat.addAll(section.items);
            }
        }
        return flat;
    }

}

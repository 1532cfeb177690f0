/*
 * One group in an expandable list. expandable decides whether its children get flat rows, and
 * expanded, headerVisible and the item count decide whether its header shows.
 */
package ca.elmetec.expandable;

import java.util.List;

public class Section {
    public String  title;
    public List<Object>   items;
    public boolean headerVisible;
    public boolean expanded;
    public boolean expandable;

    public Section(String title, List<Object> items, boolean headerVisible, boolean expandable) {
        this.title = title;
        this.items = items;
        this.headerVisible = headerVisible;
        this.expandable = expandable;
        // Every new section starts collapsed.
        this.expanded = false;
    }
}

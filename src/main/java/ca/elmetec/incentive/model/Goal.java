/*
 * Holds one goal's data, which GoalMapper turns into content values and back. Equality and hashing
 * use all eight fields, so two goals are equal only if their id, text, icon, end date, points and
 * achieved flag all match.
 */
package ca.elmetec.incentive.model;

import org.threeten.bp.LocalDate;

public class Goal {

    /**
     * -1 marks a goal that has not been stored yet; in that case GoalMapper leaves id out of the
     * content values.
     */
    public int id = -1;
    public String title;
    public String description;
    public String iconName;
    public int iconColor;
    public LocalDate endDate;
    public int points;
    public boolean achieved;

    @Override
    public String toString() {
        // Returns only the title, so a goal with no title prints as null.
        return title;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual;

        if (other == this) {
            isEqual = true;
        } else if (!(other instanceof Goal)) {
            isEqual = false;
        } else {
            Goal that = (Goal) other;
            // Title, description, icon name and end date are compared so that two nulls count as
            // equal.
            isEqual = (
                this.id == that.id &&
                (this.title == null ? that.title == null : this.title.equals(that.title)) &&
                (this.description == null ? that.description == null : this.description.equals(that.description)) &&
                (this.iconName == null ? that.iconName == null : this.iconName.equals(that.iconName)) &&
                this.iconColor == that.iconColor &&
                (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate)) &&
                this.points == that.points &&
                this.achieved == that.achieved
            );
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Follows the 17 and 31 pattern over the same fields equals uses; a null description adds
        // 0 to the hash.
        int hash = 17;
        hash = 31 * hash + id;
        hash = 31 * hash + title.hashCode();
        hash = 31 * hash + (description == null ? 0 : description.hashCode());
        hash = 31 * hash + iconName.hashCode();
        hash = 31 * hash + iconColor;
        hash = 31 * hash + endDate.hashCode();
        hash = 31 * hash + points;
        hash = 31 * hash + (achieved ? 1 : 0);
        return hash;
    }
}

/*
 * Holds one reward's data. Its equals compares every field, and its hashCode folds in the same
 * fields with the 17 and 31 pattern.
 */
package ca.elmetec.incentive.model;

/**
 * equals and hashCode cover both repeatable and achieved, so changing either makes a different value.
 */
public class Reward {

    /**
     * -1 marks a reward that has not been stored yet.
     */
    public int id = -1;
    public String title;
    public String description;
    /**
     * Holds the reward's cost; ItemRef records it negated when the reward is claimed.
     */
    public int points;
    public boolean repeatable;
    public boolean achieved;
    public String iconName;
    public int iconColor;

    @Override
    public boolean equals(Object other) {
        boolean isEqual;

        if (other == this) {
            isEqual = true;
        } else if (!(other instanceof Reward)) {
            isEqual = false;
        } else {
            Reward that = (Reward) other;
            // The text fields are compared so that two nulls count as equal, while the ints and
            // booleans are compared directly.
            isEqual = (
                this.id == that.id &&
                (this.title == null ? that.title == null : this.title.equals(that.title)) &&
                (this.description == null ? that.description == null : this.description.equals(that.description)) &&
                (this.iconName == null ? that.iconName == null : this.iconName.equals(that.iconName)) &&
                this.iconColor == that.iconColor &&
                this.points == that.points &&
                this.repeatable == that.repeatable &&
                this.achieved == that.achieved
            );
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal rewards hash the same, and it adds 1 or 0
        // for each boolean.
        int hash = 17;
        hash = 31 * hash + id;
        hash = 31 * hash + title.hashCode();
        hash = 31 * hash + description.hashCode();
        hash = 31 * hash + iconName.hashCode();
        hash = 31 * hash + iconColor;
        hash = 31 * hash + points;
        hash = 31 * hash + (repeatable ? 1 : 0);
        hash = 31 * hash + (achieved ? 1 : 0);
        return hash;
    }
}

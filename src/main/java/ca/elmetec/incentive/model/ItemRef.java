/*
 * Records a single points event that refers to a goal, task or reward by type and id, along with
 * its signed points and a date. Each constructor sets the date to today, and the goal, task and
 * reward constructors also copy the id and points from their item.
 */
package ca.elmetec.incentive.model;

import org.threeten.bp.LocalDate;

/**
 * A reference to a goal, task or reward with the points it gave or cost
 */
public class ItemRef {

    /**
     * -1 marks a reference that has not been stored yet.
     */
    public int id = -1;

    public ItemType type;

    /**
     * Holds the referenced item's id; which table that id belongs to depends on type.
     */
    public int refId;

    public int points;

    public LocalDate date;

    /**
     * Leaves type null and both refId and points at 0, so the caller must fill them in.
     */
    public ItemRef() {
        date = LocalDate.now();
    }

    public ItemRef(Task task) {
        this.type = ItemType.TASK;
        this.refId = task.id;
        this.date = LocalDate.now();
        this.points = task.points;
    }

    public ItemRef(Reward reward) {
        this.type = ItemType.REWARD;
        this.refId = reward.id;
        this.date = LocalDate.now();
        // Rewards cost points, so the sign is flipped; a reward worth 50 is recorded as -50.
        this.points = -reward.points;
    }

    public ItemRef(Goal goal) {
        this.type = ItemType.GOAL;
        this.refId = goal.id;
        this.date = LocalDate.now();
        this.points = goal.points;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual;

        if (other == this) {
            isEqual = true;
        } else if (!(other instanceof ItemRef)) {
            isEqual = false;
        } else {
            ItemRef that = (ItemRef) other;
            // Compares all five fields, including id, so two references to the same item on the
            // same day differ if their ids differ.
            isEqual = (
                this.id == that.id &&
                (this.type == that.type) &&
                (this.refId == that.refId) &&
                (this.points == that.points) &&
                (this.date == null ? that.date == null : this.date.equals(that.date))
            );
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, using the 17 and 31 pattern.
        int hash = 17;
        hash = 31 * hash + id;
        hash = 31 * hash + type.hashCode();
        hash = 31 * hash + refId;
        hash = 31 * hash + points;
        hash = 31 * hash + date.hashCode();
        return hash;
    }
}

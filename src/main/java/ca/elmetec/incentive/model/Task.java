/*
 * The base type for the task kinds, holding the fields they share along with value equality and
 * hashing over those fields. Each subclass decides through complete() and undo() when the
 * completed flag flips. Tasks belong to a goal through goalId, and idComparator sorts them by id.
 */
package ca.elmetec.incentive.model;

import java.util.Comparator;

public abstract class Task {

    /**
     * A shared static instance that sorts tasks by ascending id.
     */
    public static Comparator<Task> idComparator = new TaskComparator();

    /**
     * -1 marks a task that has not been stored yet; UpdateTaskCallable matches rows on this value.
     */
    public int id = -1;

    /** The title of the task */
    public String title;

    /** The description of the task */
    public String description;

    /** The icon of the task */
    public String iconName;

    /** The color of the icon */
    public int iconColor;

    /** The goal this task belongs to */
    public int goalId = -1;

    /** Points this task rewards */
    public int points;

    /**
     * Only complete() and undo() in the subclasses change this flag, each by its own rule.
     */
    public boolean completed;

    /**
     * Each subclass shown throws IllegalStateException when it is called on a task that is already
     * completed.
     */
    public abstract void complete();

    /**
     * SimpleTask and CountTask always clear completed here, while RecurringTask clears it only
     * when completionsLeft is not -1.
     */
    public abstract void undo();

    @Override
    public boolean equals(Object other) {
        boolean isEqual;

        if (other == this) {
            isEqual = true;
        } else if (!(other instanceof Task)) {
            isEqual = false;
        } else {
            Task that = (Task) other;
            // No subclass shown overrides this, so subclass fields such as remaining or dueDate
            // are ignored, and two different task kinds with the same base fields compare as
            // equal.
            isEqual = (
                this.id == that.id &&
                (this.title == null ? that.title == null : this.title.equals(that.title)) &&
                (this.description == null ? that.description == null : this.description.equals(that.description)) &&
                (this.iconName == null ? that.iconName == null : this.iconName.equals(that.iconName)) &&
                this.iconColor == that.iconColor &&
                this.goalId == that.goalId &&
                this.points == that.points &&
                this.completed == that.completed
            );
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight base fields that equals compares, using the 17 and 31 pattern.
        int hash = 17;
        hash = 31 * hash + id;
        hash = 31 * hash + title.hashCode();
        hash = 31 * hash + description.hashCode();
        hash = 31 * hash + iconName.hashCode();
        hash = 31 * hash + iconColor;
        hash = 31 * hash + goalId;
        hash = 31 * hash + points;
        hash = 31 * hash + (completed ? 1 : 0);
        return hash;
    }
}

/*
 * Tells which table an ItemRef's refId points into.
 */
package ca.elmetec.incentive.model;

public enum ItemType {
    GOAL,
    TASK,
    REWARD
}

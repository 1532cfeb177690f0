/*
 * Empty package-private class with only a no-argument constructor.
 */
package ca.elmetec.expandable;

class ExpandableStub {
    ExpandableStub() {
    }
}

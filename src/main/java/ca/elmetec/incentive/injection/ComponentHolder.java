/*
 * Declares an empty package-private class with no fields or methods.
 */
package ca.elmetec.incentive.injection;

class ComponentHolder {}

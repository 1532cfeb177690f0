/*
 * Empty final class with no fields or methods.
 */
package ca.elmetec.incentive;

public final class IncentiveUtils {

}

/*
 * Stand-in for the ad SDK's banner sizes.
 */
package lib.ads.core;

public enum AdSize {
    WRAP_CONTENT
}

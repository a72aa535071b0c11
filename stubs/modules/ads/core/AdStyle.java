/*
 * Stand-in for the ad SDK's native ad sizes.
 */
package modules.ads.core;

public enum AdStyle {
    NATIVE_375x255
}

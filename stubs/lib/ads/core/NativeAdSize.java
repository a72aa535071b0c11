/*
 * Stand-in for the ad SDK's native ad sizes.
 */
package lib.ads.core;

public enum NativeAdSize {
    NATIVE_375x255
}

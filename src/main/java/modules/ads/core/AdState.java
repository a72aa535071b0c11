package modules.ads.core;

/**
 * Set while the app is asking for a permission, so that a return to the app is not taken for a
 * new start.
 */
public final class AdState {
    /**
     * This flag is process-wide; nothing here clears it, so whoever sets it must reset it.
     */
    public static boolean isRequestingPermission = false;
}

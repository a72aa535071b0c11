/*
 * Stand-in for the ad SDK's cache-key factory.
 */
package ad.common.cache;

import android.content.Context;

public class CacheKeyFactory {
    public static CacheKeyFactory getInstance(Context context) {
        return new CacheKeyFactory();
    }
}

/*
 * Stand-in for the ad SDK's load result.
 */
package ad.loader;

public class LoadResult {
    public static class LoadResultItem {
    }
}

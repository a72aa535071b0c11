package lib.cleaner.common.scanner;

import app.wifi.core.scan.FileScanResult;

/**
 * The WeChat cleaner: caches and the pictures, videos, downloads, voice and stickers of
 * tencent/MicroMsg.
 */
public class WXCleanDataUtils extends Cleaner {
    /**
     * There is one shared instance; its state lasts between scans until the next scan resets it.
     */
    public static final WXCleanDataUtils INSTANCE = new WXCleanDataUtils();

    private WXCleanDataUtils() {
        // Names match exactly below tencent/MicroMsg. The category order sets 4002 through 4006.
        super("tencent/MicroMsg", new String[]{"cache", "xlog", "sns"},
                new String[]{"image2", "video", "Download", "voice2", "emoji"});
    }

    public static WXCleanDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * This returns the same object as getInstance().
     */
    public static FileScanResult loadItems() {
        return INSTANCE;
    }
}

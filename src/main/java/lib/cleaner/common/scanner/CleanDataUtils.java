package lib.cleaner.common.scanner;

import app.wifi.core.scan.FileScanResult;

/**
 * The QQ cleaner: caches and the pictures, videos, received files, voice and stickers under
 * tencent.
 */
public class CleanDataUtils extends Cleaner {
    /**
     * There is one shared instance, so its lists and totals carry over between scans until the
     * next scan resets them.
     */
    public static final CleanDataUtils INSTANCE = new CleanDataUtils();

    private CleanDataUtils() {
        // Folder names match exactly, at any depth under tencent. The order of the second array
        // sets which category is 4002 through 4006.
        super("tencent", new String[]{"diskcache", "thumb", "log"},
                new String[]{"chatpic", "shortvideo", "QQfile_recv", "ptt", "emotion"});
    }

    public static CleanDataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * This returns the same object as getInstance(), typed as its base class.
     */
    public static FileScanResult loadItems() {
        return INSTANCE;
    }
}

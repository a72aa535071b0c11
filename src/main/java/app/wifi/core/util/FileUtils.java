package app.wifi.core.util;

public class FileUtils {

    /** Whether the path names a picture or a video that the clean pages can show. */
    public static boolean isSupportedFile(String path) {
        // Matches the whole lower-cased path, so the extension must come last: a.JPG matches,
        // a.jpg.bak doesn't.
        return path.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp|bmp|mp4|3gp|mkv|mov|avi)");
    }
}

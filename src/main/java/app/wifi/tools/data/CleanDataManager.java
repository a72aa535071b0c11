package app.wifi.tools.data;

import android.os.Environment;

import app.wifi.core.util.FileUtils;

import java.io.File;
import java.util.LinkedList;

/**
 * The pictures of the external storage, filled by {@link #scan()}: camera gallery, screenshots,
 * thumbnail cache and downloads.
 */
public class CleanDataManager {
    /**
     * One shared instance; getInstance returns this same object.
     */
    public static final CleanDataManager INSTANCE = new CleanDataManager();

    public final LinkedList<File> galleryFiles = new LinkedList<>();
    public final LinkedList<File> screenshotFiles = new LinkedList<>();
    public final LinkedList<File> cacheFiles = new LinkedList<>();
    public final LinkedList<File> downloadFiles = new LinkedList<>();

    public static CleanDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Clears and refills all four lists on the calling thread. Both screenshot folders feed one
     * list.
     */
    public void scan() {
        File root = Environment.getExternalStorageDirectory();
        galleryFiles.clear();
        screenshotFiles.clear();
        cacheFiles.clear();
        downloadFiles.clear();
        collect(new File(root, "DCIM/Camera"), galleryFiles);
        collect(new File(root, "DCIM/Screenshots"), screenshotFiles);
        collect(new File(root, "Pictures/Screenshots"), screenshotFiles);
        collect(new File(root, "DCIM/.thumbnails"), cacheFiles);
        collect(new File(root, "Download"), downloadFiles);
    }

    /**
     * Adds the supported files below dir at any depth. A missing or unreadable dir adds nothing.
     */
    public static void collect(File dir, LinkedList<File> into) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, into);
            } else if (FileUtils.isSupportedFile(child.getPath())) {
                into.add(child);
            }
        }
    }

    public LinkedList<File> getGalleryFiles() {
        return galleryFiles;
    }

    public LinkedList<File> getScreenshotFiles() {
        return screenshotFiles;
    }

    public LinkedList<File> getCacheFiles() {
        return cacheFiles;
    }

    public LinkedList<File> getDownloadFiles() {
        return downloadFiles;
    }
}

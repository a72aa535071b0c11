package lib.cleaner.common.scanner;

import android.os.Environment;

import androidx.core.util.Pair;

import app.clean.scan.RubbishCleaner;
import app.finish.event.EventMessage;
import app.wifi.core.scan.FileScanResult;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Scans an IM app's folder on the external storage. Files under a cache folder are safe to delete
 * ("assured"); files under a category folder fill the five lists of {@link FileScanResult}.
 * Posts 4007 (file, total so far) per file, 4008 (assured, total), 4002-4006 (category size,
 * category folder), 4011 (size of the categories, total); {@link #deleteFiles()} posts 6001
 * (deleted, total left).
 */
public abstract class Cleaner extends FileScanResult {
    public final String root;
    public final List<String> junkFolders;
    public final List<String> categoryFolders;
    public final LinkedList<File> junkFiles = new LinkedList<>();
    public long totalSize;
    public long assuredSize;
    /**
     * volatile, so a release() made on another thread is seen by a walk already running.
     */
    public volatile boolean released;

    /**
     * @param root            folder under the external storage
     * @param junkFolders     names of the cache folders
     * @param categoryFolders name of the folder of each category, in the order of 4002-4006
     */
    public Cleaner(String root, String[] junkFolders, String[] categoryFolders) {
        this.root = root;
        this.junkFolders = Arrays.asList(junkFolders);
        this.categoryFolders = Arrays.asList(categoryFolders);
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public void startScan() {
        // The flag is cleared before the scan is queued, so this scan's events are posted; a later
        // release() still stops it.
        released = false;
        RubbishCleaner.execute(this::scan);
    }

    public void scan() {
        // The number of category lists sets the size of folders and the event range 4002 + i.
        List<LinkedList<File>> categories = categories();
        for (LinkedList<File> list : categories) {
            list.clear();
        }
        junkFiles.clear();
        totalSize = 0;
        assuredSize = 0;
        // cleanedSize is reset here and subtracted in the 6001 event.
        cleanedSize = 0;
        File[] folders = new File[categories.size()];
        // The walk starts with no list, so files outside any named folder are not counted.
        walk(new File(Environment.getExternalStorageDirectory(), root), null, folders);
        post(4008, assuredSize, totalSize);
        long deepSize = 0;
        // Each category's size is the sum of its file lengths. For example, 2 MB and 3 MB in the
        // first folder post 4002 with 5 MB. A category with no folder posts size 0 and a null
        // folder.
        for (int i = 0; i < folders.length; i++) {
            long size = 0;
            for (File file : categories.get(i)) {
                size += file.length();
            }
            deepSize += size;
            post(4002 + i, size, folders[i]);
        }
        // deepSize leaves out cache files; totalSize holds both.
        post(4011, deepSize, totalSize);
    }

    /** Adds the files under dir to list, or to the list named by a nearer folder. */
    public void walk(File dir, LinkedList<File> list, File[] folders) {
        File[] children = dir.listFiles();
        // listFiles() gives null for an unreadable folder. The released check applies per folder:
        // after a release, deeper folders are skipped, but files of the current folder are still
        // added, without events.
        if (children == null || released) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                LinkedList<File> childList = list;
                // A category name wins over a cache name, and a named folder nested in another
                // takes its files over.
                int category = categoryFolders.indexOf(child.getName());
                if (category >= 0) {
                    childList = categories().get(category);
                    // The first folder found for a category is the one reported; later folders
                    // with the same name still add their files.
                    if (folders[category] == null) {
                        folders[category] = child;
                    }
                } else if (junkFolders.contains(child.getName())) {
                    childList = junkFiles;
                }
                walk(child, childList, folders);
            } else if (list != null) {
                list.add(child);
                totalSize += child.length();
                if (list == junkFiles) {
                    assuredSize += child.length();
                }
                // One event per file, so a large tree posts many events.
                post(4007, child, totalSize);
            }
        }
    }

    /** Deletes the cache files in the background. */
    public void deleteFiles() {
        RubbishCleaner.execute(() -> {
            for (File file : junkFiles) {
                file.delete();
            }
            junkFiles.clear();
            // Example: total 50 MB and assured 20 MB leave a total of 30 MB; the event posts (20
            // MB, 30 MB minus cleanedSize).
            long deleted = assuredSize;
            totalSize -= deleted;
            assuredSize = 0;
            post(6001, deleted, totalSize - cleanedSize);
        });
    }

    /** Stops a running scan; its lists stay until the next scan. */
    public void release() {
        released = true;
    }

    public void post(int type, Object first, Object second) {
        // After release() no events are posted, so a stopped scan stays silent.
        if (!released) {
            EventBus.getDefault().post(new EventMessage<>(type, new Pair<>(first, second)));
        }
    }
}

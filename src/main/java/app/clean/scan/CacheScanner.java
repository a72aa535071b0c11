package app.clean.scan;

import android.os.Environment;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

public class CacheScanner {

    public interface ScanCallback {
        void onResult(long... values);
    }

    public static ArrayList<File> firstGroupFiles = new ArrayList<>();
    public static ArrayList<File> secondGroupFiles = new ArrayList<>();
    public static ArrayList<File> thirdGroupFiles = new ArrayList<>();
    public static long totalSize = 0L;
    public static boolean stopped = false;
    public static String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static void processFile(File file) {
        if (file == null || !file.isFile()) return;
        classifyFile(file);
    }

    public static boolean isExcludedName(File f) {
        String n = f.getName();
        return StringDecoder.decode("").equals(n) ||
               StringDecoder.decode("").equals(n) ||
               StringDecoder.decode("").equals(n);
    }

    public static void scanFolder(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] contents = dir.listFiles();
        if (contents == null || contents.length <= 0) {
            // an empty directory counts towards the first group
            if (stopped) return;
            firstGroupFiles.add(dir);
            totalSize += dir.length();
            postFileEvent(dir, totalSize);
            return;
        }
        for (File entry : contents) {
            if (entry.isFile()) {
                processFile(entry);
            } else if (entry.isDirectory() && !isExcludedName(entry)) {
                scanFolder(entry);
            }
        }
    }

    public static long sumFileLengths(ArrayList<File> files) {
        if (files == null || files.size() == 0) return 0L;
        long total = 0;
        for (int i = 0; i < files.size(); i++) {
            total += files.get(i).length();
        }
        return total;
    }

    public static void classifyFile(File file) {
        if (stopped) return;
        String absPath = file.getAbsolutePath();
        if (absPath.matches(storageRoot + StringDecoder.decode(""))) {
            firstGroupFiles.add(file);
            totalSize += file.length();
            postFileEvent(file, totalSize);
            return;
        }
        if (absPath.matches(storageRoot + StringDecoder.decode("")) ||
            file.getAbsolutePath().matches(storageRoot + StringDecoder.decode(""))) {
            secondGroupFiles.add(file);
            totalSize += file.length();
            postFileEvent(file, totalSize);
            return;
        }
        if (absPath.matches(storageRoot + StringDecoder.decode("")) ||
            absPath.matches(storageRoot + StringDecoder.decode("")) ||
            absPath.matches(storageRoot + StringDecoder.decode(""))) {
            thirdGroupFiles.add(file);
            totalSize += file.length();
            postFileEvent(file, totalSize);
            return;
        }
        postFileEvent(file, totalSize);
    }

    public static void startScan(final ScanCallback callback) {
        stopped = false;
        totalSize = 0;
        firstGroupFiles.clear();
        secondGroupFiles.clear();
        thirdGroupFiles.clear();

        File baseDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + StringDecoder.decode(""));
        if (!baseDir.exists()) {
            reset();
            callback.onResult(0L, 0L, 0L, 0L);
            return;
        }

        File[] contents = baseDir.listFiles();
        if (contents == null || contents.length == 0) {
            reset();
            callback.onResult(0L, 0L, 0L, 0L);
            return;
        }

        if (contents != null && contents.length > 0) {
            final File[] children = contents;
            RubbishCleaner.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < children.length; i++) {
                        File entry = children[i];
                        if (entry.isFile()) {
                            scanFile(entry);
                        } else if (entry.isDirectory() && !shouldSkipDir(entry)) {
                            scanDirectory(entry);
                        }
                    }
                    stopped = true;
                    long s1 = computeSize(getFirstGroupFiles());
                    long s2 = computeSize(getSecondGroupFiles());
                    long s3 = computeSize(getThirdGroupFiles());
                    callback.onResult(getTotalSize(), s1, s2, s3);
                }
            });
        }
    }

    public static void postFileEvent(File file, long size) {
        if (stopped) return;
        EventBus.getDefault().post(new EventMessage<>(1010, new Pair<>(file, size)));
    }

    public static void reset() {
        try {
            stopped = true;
            totalSize = 0;
            firstGroupFiles.clear();
            secondGroupFiles.clear();
            thirdGroupFiles.clear();
            RubbishCleaner.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void scanFile(File f) {
        processFile(f);
    }

    public static boolean shouldSkipDir(File d) {
        return isExcludedName(d);
    }

    public static void scanDirectory(File d) {
        scanFolder(d);
    }

    public static ArrayList getFirstGroupFiles() {
        return firstGroupFiles;
    }

    public static long computeSize(ArrayList list) {
        return sumFileLengths(list);
    }

    public static ArrayList getSecondGroupFiles() {
        return secondGroupFiles;
    }

    public static ArrayList getThirdGroupFiles() {
        return thirdGroupFiles;
    }

    public static long getTotalSize() {
        return totalSize;
    }

    public static void deleteByType(int type, ScanCallback callback) {
        switch (type) {
            case 3001:
                deleteFilesAsync(firstGroupFiles, callback);
                break;
            case 3002:
                deleteFilesAsync(secondGroupFiles, callback);
                break;
            case 3003:
                deleteFilesAsync(thirdGroupFiles, callback);
                break;
            default:
                break;
        }
    }

    public static void deleteFilesAsync(final ArrayList<File> files, final ScanCallback callback) {
        RubbishCleaner.execute(new Runnable() {
            @Override
            public void run() {
                if (files != null && files.size() > 0) {
                    for (int i = 0; i < files.size(); i++) {
                        File target = new File(files.get(i).getAbsolutePath());
                        deleteOlderThan(target, System.currentTimeMillis());
                    }
                }
                callback.onResult(0L);
            }
        });
    }

    public static void deleteOlderThan(File item, long threshold) {
        if (item == null || !item.exists()) return;
        item.setWritable(true);
        if (item.isDirectory()) {
            File[] children = item.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        deleteOlderThan(child, threshold);
                    } else if (child.isFile() && child.lastModified() < threshold) {
                        child.delete();
                    }
                }
            }
            item.delete();
        } else {
            item.delete();
        }
    }
}

package app.clean.scan;

import android.os.Environment;

import androidx.core.util.Pair;

import app.StringDecoder;
import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

public class ResidueScanner {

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
        return StringDecoder.decode("").equals(f.getName()) ||
               StringDecoder.decode("").equals(f.getName()) ||
               StringDecoder.decode("").equals(f.getName());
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
        for (File child : contents) {
            if (child.isFile()) {
                processFile(child);
            } else if (child.isDirectory() && !isExcludedName(child)) {
                scanFolder(child);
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

    public static void classifyFile(File fl) {
        if (stopped) return;
        String path = fl.getAbsolutePath();
        if (path.matches(storageRoot + StringDecoder.decode(""))) {
            firstGroupFiles.add(fl);
            totalSize += fl.length();
            postFileEvent(fl, totalSize);
            return;
        }
        if (path.matches(storageRoot + StringDecoder.decode(""))) {
            secondGroupFiles.add(fl);
            totalSize += fl.length();
            postFileEvent(fl, totalSize);
            return;
        }
        if (path.matches(storageRoot + StringDecoder.decode(""))) {
            thirdGroupFiles.add(fl);
            totalSize += fl.length();
            postFileEvent(fl, totalSize);
            return;
        }
        postFileEvent(fl, totalSize);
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
                        File item = children[i];
                        if (item.isFile()) {
                            scanFile(item);
                        } else if (item.isDirectory() && !shouldSkipDir(item)) {
                            scanDirectory(item);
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
        EventBus.getDefault().post(new EventMessage<>(1018, new Pair<>(file, size)));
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

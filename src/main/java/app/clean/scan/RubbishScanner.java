package app.clean.scan;

import android.content.Context;
import android.os.Environment;

import androidx.core.util.Pair;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.RubbishFileModel;
import com.lanmefen.shunlian.model.RubbishUiModel;

import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds junk files on the external storage in four groups (installers, ad caches, logs, caches)
 * and deletes the selected ones. Each file found posts 1010 with the running total.
 */
public class RubbishScanner {

    public interface ScanCallback {
        void onResult(ArrayList<RubbishUiModel> list);
    }

    public static final int[] GROUP_TITLES = {R.string.apk_rubbish, R.string.ad_rubbish, R.string.log_rubbish, R.string.memory_rubbish};

    /** Scans on the worker thread; the callback gets the four groups there, every file selected. */
    public static void scan(Context context, final ScanCallback callback) {
        final ArrayList<RubbishUiModel> groups = new ArrayList<>();
        for (int title : GROUP_TITLES) {
            RubbishUiModel group = new RubbishUiModel();
            group.setText(context.getString(title));
            // Every group starts with status true, so everything found starts selected.
            group.setType(2);
            group.setStatus(true);
            groups.add(group);
        }
        // The groups are created on the calling thread, but the scan fills them on the worker
        // thread. The callback therefore runs on the worker thread, not the main thread.
        RubbishCleaner.execute(() -> {
            scanDir(Environment.getExternalStorageDirectory(), groups, 0L);
            callback.onResult(groups);
        });
    }

    /**
     * Walks dir depth-first and returns total plus the bytes of every junk file found. A dir that
     * can't be listed (listFiles null) adds nothing.
     */
    public static long scanDir(File dir, ArrayList<RubbishUiModel> groups, long total) {
        File[] files = dir.listFiles();
        if (files == null) {
            return total;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                total = scanDir(file, groups, total);
                continue;
            }
            int group = groupOf(file);
            if (group < 0) {
                continue;
            }
            RubbishUiModel model = groups.get(group);
            model.getList().add(new RubbishFileModel(file.getPath(), file.length(), true));
            model.setMb(model.getMb() + file.length());
            total += file.length();
            // Posted from the worker thread. For example, junk files of 100 and 50 bytes post
            // totals of 100, then 150.
            EventBus.getDefault().post(new EventMessage<>(1010, new Pair<>(file, total)));
        }
        return total;
    }

    /** 0 installer, 1 ad cache, 2 log, 3 cache, -1 not junk. */
    public static int groupOf(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String path = file.getPath().toLowerCase(Locale.ROOT);
        // The checks run in this order, so an .apk under an ads or cache directory still counts as
        // an installer.
        if (name.endsWith(".apk")) {
            return 0;
        }
        // Needs a whole lower-cased path segment named ad, ads or adcache: /sdcard/ads/x.png
        // matches, /sdcard/header/x.png doesn't.
        if (path.matches(".*/(ad|ads|adcache)/.*")) {
            return 1;
        }
        if (name.endsWith(".log") || name.endsWith(".tmp")) {
            return 2;
        }
        // Any file below a directory named cache, at any depth.
        return path.contains("/cache/") ? 3 : -1;
    }

    /** Deletes the selected files of every group on the worker thread. */
    public static void clean(final ArrayList<RubbishUiModel> list) {
        RubbishCleaner.execute(() -> {
            for (RubbishUiModel group : list) {
                for (RubbishFileModel file : group.getList()) {
                    if (file.isStatus()) {
                        // A delete that fails is ignored and the file stays.
                        new File(file.getPath()).delete();
                    }
                }
            }
        });
    }
}

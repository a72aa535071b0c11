package common.scan.engine.device.storage.files.virus;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lists the files a virus scan goes through: every file on the external storage. */
public final class VirusFileScanner {

    public static List<String> scanFiles(Context context) {
        List<String> files = new ArrayList<>();
        // Walks the whole tree on the calling thread before returning.
        addFiles(Environment.getExternalStorageDirectory(), files);
        return files;
    }

    public static void addFiles(File dir, List<String> files) {
        File[] children = dir.listFiles();
        // listFiles gives null for unreadable directories and non-directories; those are skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                addFiles(child, files);
            } else {
                // Only files are listed, never directories.
                files.add(child.getPath());
            }
        }
    }
}

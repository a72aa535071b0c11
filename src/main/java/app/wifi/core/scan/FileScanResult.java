package app.wifi.core.scan;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * The files of an IM app found by a scan, one list per clean-page type.
 */
public class FileScanResult {
    public final LinkedList<File> gridFiles = new LinkedList<>();
    public final LinkedList<File> candidateFiles = new LinkedList<>();
    public final LinkedList<File> sendableFiles = new LinkedList<>();
    public final LinkedList<File> titledListFiles = new LinkedList<>();
    public final LinkedList<File> gridFilesWithoutSave = new LinkedList<>();
    /** Bytes deleted from the clean pages since the scan; the scan page takes them off its total. */
    public long cleanedSize;

    /** The five lists, in the order the scan reports them (events 4002-4006). */
    public List<LinkedList<File>> categories() {
        // A fixed-size view over the live lists: the lists' contents can change, but adding to or
        // removing from the returned list throws.
        return Arrays.asList(gridFiles, candidateFiles, sendableFiles, titledListFiles, gridFilesWithoutSave);
    }

    public LinkedList<File> getGridFiles() {
        return gridFiles;
    }

    public LinkedList<File> getCandidateFiles() {
        return candidateFiles;
    }

    public LinkedList<File> getSendableFiles() {
        return sendableFiles;
    }

    public LinkedList<File> getTitledListFiles() {
        return titledListFiles;
    }

    public LinkedList<File> getGridFilesWithoutSave() {
        return gridFilesWithoutSave;
    }
}

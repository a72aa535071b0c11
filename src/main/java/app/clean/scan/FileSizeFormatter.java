package app.clean.scan;

import app.StringDecoder;

import java.text.DecimalFormat;

public class FileSizeFormatter {

    public static String formatSize(long sizeBytes) {
        if (sizeBytes == 0) return StringDecoder.decode("");

        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));

        if (sizeBytes < 1024) {
            return df.format((double) sizeBytes) + StringDecoder.decode("");
        } else if (sizeBytes < 1024 * 1024) {
            double kb = (double) sizeBytes / 1024;
            return df.format(kb) + StringDecoder.decode("");
        } else if (sizeBytes < 1024 * 1024 * 1024) {
            double mb = (double) sizeBytes / (1024 * 1024);
            return df.format(mb) + StringDecoder.decode("");
        } else {
            double gb = (double) sizeBytes / (1024 * 1024 * 1024);
            return df.format(gb) + StringDecoder.decode("");
        }
    }
}

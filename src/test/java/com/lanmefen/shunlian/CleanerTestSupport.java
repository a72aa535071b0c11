package com.lanmefen.shunlian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public final class CleanerTestSupport {

    /** Runs the main looper and its clock until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that already holds returns without sleeping.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // Gives up after 751 rounds of 20 ms, about 15 seconds of real time.
            if (i > 750) {
                throw new AssertionError("timed out");
            }
            // The real sleep lets background threads progress; idleFor then moves the looper clock
            // by the same 20 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Writes the given count of zero bytes after making the parent folders, replacing any existing
     * file.
     */
    public static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }
}

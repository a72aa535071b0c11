package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestRulesTest {

    @Test
    public void formatSizePicksTheUnitByMagnitude() {
        TransferStats stats = new TransferStats();
        // Sizes are in bytes: 100 MiB prints "100", 1.5 MiB "1.5", 3 GiB "3", 512 KiB "512".
        assertEquals("100", stats.formatSize(100 * 1024 * 1024d));
        assertEquals("1.5", stats.formatSize(1.5 * 1024 * 1024));
        // The double on the last factor keeps 3 GiB from overflowing int, which tops out near 2.1
        // billion.
        assertEquals("3", stats.formatSize(3 * 1024 * 1024 * 1024d));
        assertEquals("512", stats.formatSize(512 * 1024d));
    }

    @Test
    public void pingWhoseCommandCannotStartFailsWithNoAverage() {
        // the ping command and host are hidden strings, so the process cannot be started
        PingResult result = PingRunner.runPing(new PingResult("", 5, 5, new StringBuffer()));
        assertFalse(result.isSuccess());
        // A delta of 0 demands an average of exactly zero.
        assertEquals(0f, result.getAverageTime(), 0);
    }
}

package com.lanmefen.shunlian.activity.picture;

import static com.lanmefen.shunlian.CleanerTestSupport.waitFor;
import static com.lanmefen.shunlian.CleanerTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import app.wifi.tools.data.CleanDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PictureScanningActivityTest {

    @Test
    public void picturesAreScannedButTheTabsRejectTheirCategory() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Ten bytes each; the text file is not an image and must not be collected.
        File photo = write(new File(root, "DCIM/Camera/p.jpg"), 10);
        File download = write(new File(root, "Download/d.png"), 10);
        write(new File(root, "Download/notes.txt"), 10);
        Application app = RuntimeEnvironment.getApplication();

        PictureScanningActivity.start(app);
        // PictureCleanFragment matches its category against hidden (empty) names, so every tab throws
        assertThrows(IllegalArgumentException.class, () -> {
            Robolectric.buildActivity(PictureScanningActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            // Ends only by a timeout, which would fail as an AssertionError; the tab's exception
            // surfaces first while the looper runs.
            waitFor(() -> false);
        });
        // The scan still sorts files before the tabs fail: the camera photo into the gallery list,
        // the downloaded image into the downloads list.
        assertEquals(Collections.singletonList(photo), CleanDataManager.getInstance().getGalleryFiles());
        assertEquals(Collections.singletonList(download), CleanDataManager.getInstance().getDownloadFiles());
    }
}

package com.lanmefen.shunlian.activity.zh;

import static com.lanmefen.shunlian.CleanerTestSupport.waitFor;
import static com.lanmefen.shunlian.CleanerTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.fragment.QQCleanFragment;
import com.lanmefen.shunlian.fragment.WXCleanFragment;

import app.clean.scan.FileSizeFormatter;
import lib.cleaner.common.adapter.DeepCleanAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IMCleanTest {

    /**
     * The total is split across a number view and a unit view. Joined, they must equal one
     * formatted size.
     */
    private static String shownTotal(IMScanActivity scan) {
        return scan.totalSize.getText().toString() + scan.totalUnit.getText();
    }

    @Test
    public void wechatFilesAreScannedListedByAgeAndDeleted() throws Exception {
        File user = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/user1");
        File junk = write(new File(user, "cache/a.tmp"), 20 * 1024);
        File recent = write(new File(user, "image2/new.jpg"), 30 * 1024);
        File old = write(new File(user, "image2/old.jpg"), 30 * 1024);
        // Ten days old puts this picture in the older tab, not the recent one.
        old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10));
        write(new File(user, "video/v.mp4"), 10 * 1024);

        ActivityController<WXScanActivity> scanPage = Robolectric.buildActivity(WXScanActivity.class).setup();
        IMScanActivity scan = scanPage.get();
        waitFor(() -> scan.btnClear.getVisibility() == View.VISIBLE);
        // There are five deep-clean rows. The first, pictures, sums both images: 30 + 30 = 60 KB.
        assertEquals(5, scan.deepCleanItems.size());
        assertEquals(60 * 1024L, (long) scan.deepCleanItems.get(0).size);
        // 20 KB cache + 60 KB pictures + 10 KB video = 90 KB.
        assertEquals(FileSizeFormatter.formatSize(90 * 1024), shownTotal(scan));

        // the picture row opens the clean page of its type
        waitFor(() -> scan.deepCleanList.findViewHolderForAdapterPosition(0) != null);
        scan.deepCleanList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(WXCleanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(DeepCleanAdapter.TYPES[0], next.getStringExtra(IMCleanActivity.EXTRA_PAGE_ARG));

        WXCleanActivity clean = Robolectric.buildActivity(WXCleanActivity.class, next).setup().get();
        WXCleanFragment[] tabs = new WXCleanFragment[4];
        // Tabs are placed by their timeRange, so the fragment manager's order does not matter.
        // Only the first two tabs are awaited.
        waitFor(() -> {
            for (Fragment f : clean.getSupportFragmentManager().getFragments()) {
                tabs[((WXCleanFragment) f).timeRange] = (WXCleanFragment) f;
            }
            return tabs[1] != null && tabs[0].bottomActionContainer.getVisibility() == View.VISIBLE
                    && tabs[1].bottomActionContainer.getVisibility() == View.VISIBLE;
        });
        assertEquals(recent.getPath(), tabs[0].uiModels.get(0).path);
        assertEquals(old.getPath(), tabs[1].uiModels.get(0).path);

        // clean all on the first tab; the scan page takes the size off
        tabs[0].rootView.findViewById(R.id.clean_all_button).performClick();
        assertFalse(recent.exists());
        assertTrue(old.exists());
        assertEquals(View.VISIBLE, tabs[0].noContentContainer.getVisibility());
        // 90 - 30 = 60 KB once the recent picture is deleted.
        assertEquals(FileSizeFormatter.formatSize(60 * 1024), shownTotal(scan));

        // a row of the second tab deletes its file
        waitFor(() -> tabs[1].fileList.findViewHolderForAdapterPosition(0) != null);
        tabs[1].fileList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(old.exists());
        assertEquals(FileSizeFormatter.formatSize(30 * 1024), shownTotal(scan)); // both deletes taken off

        // "clear" deletes the cache files only; the page closes after its ad
        scan.btnClear.performClick();
        waitFor(() -> scan.btnClear.getVisibility() == View.GONE);
        assertFalse(junk.exists());
        // 30 KB - 20 KB cache = 10 KB, the video that is left.
        assertEquals(FileSizeFormatter.formatSize(10 * 1024), shownTotal(scan));
        assertTrue(scan.isFinishing());
        scanPage.destroy();
    }

    @Test
    public void qqScanWithOnlyCacheHidesDeepCleanAndOpensQqPages() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "tencent/MobileQQ/diskcache/c.tmp"), 40 * 1024);
        ActivityController<QQScanActivity> scanPage = Robolectric.buildActivity(QQScanActivity.class).setup();
        IMScanActivity scan = scanPage.get();
        waitFor(() -> scan.btnClear.getVisibility() == View.VISIBLE);
        // With no deep-clean files the section title is hidden. The list still has rows, and row 1
        // is tapped below.
        assertEquals(View.GONE, scan.deepCleanTitle.getVisibility());
        assertEquals(FileSizeFormatter.formatSize(40 * 1024), shownTotal(scan));

        waitFor(() -> scan.deepCleanList.findViewHolderForAdapterPosition(1) != null);
        scan.deepCleanList.findViewHolderForAdapterPosition(1).itemView.performClick();
        QQCleanActivity clean = Robolectric.buildActivity(QQCleanActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        // All four tabs must be attached before the first tab is read.
        waitFor(() -> clean.getSupportFragmentManager().getFragments().size() == 4);
        QQCleanFragment page = (QQCleanFragment) clean.getSupportFragmentManager().getFragments().get(0);
        // The first tab carries the type of the row that was tapped.
        assertEquals(DeepCleanAdapter.TYPES[1], page.type);
        // With only cache files on disk, the tab ends on its empty view.
        waitFor(() -> page.noContentContainer.getVisibility() == View.VISIBLE);
        scanPage.destroy();
    }
}

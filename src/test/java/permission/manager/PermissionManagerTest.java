package permission.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.custom.permission.ui.SettingPermissionActivity;

import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import permission.PermissionFacade;

/**
 * Drives PermissionManager through PermissionFacade under Robolectric, so request state set by one
 * test must not reach the next.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {
    /**
     * The order is compared too: callbacks must hand back the list equal to
     * Arrays.asList(STORAGE).
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private FragmentActivity activity;
    private List<String> granted, denied;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the manager is a process-wide singleton: forget the last test's request time
        ReflectionHelpers.setField(PermissionManager.getInstance().clickThrottle, "lastTime", 0L);
    }

    /** Runs the request through AndPermission's bridge page, the user answering grant or deny. */
    private void request(boolean grant) throws Exception {
        // With the dialog and the activity fallback off, the request goes straight to the bridge
        // page.
        PermissionFacade.createRequest(activity).addPermissions("STORAGE")
                .setShowDialog(false).setFallbackToActivity(false)
                .setGrantedCallback(p -> granted = p).setDeniedCallback(p -> denied = p)
                .requestPermissions();
        Intent bridge = null;
        // Polls for at most 1000 x 10 ms, about 10 s.
        for (int i = 0; i < 1000 && bridge == null; i++) { // the bridge is opened from AndPermission's thread
            Thread.sleep(10);
            bridge = shadowOf(activity).getNextStartedActivity();
        }
        // If no page opened in time, bridge is null and this throws rather than failing the
        // assertion.
        assertEquals(BridgeActivity.class.getName(), bridge.getComponent().getClassName());
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        } else {
            for (String p : STORAGE) shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        // Both grant results are 0 (PERMISSION_GRANTED) either way, so the outcome the tests see
        // comes from the permission state set above.
        Robolectric.buildActivity(BridgeActivity.class, bridge).setup().get().onRequestPermissionsResult(1, STORAGE, new int[2]);
        // The callbacks run on the main looper, which Robolectric only runs when idled.
        for (int i = 0; i < 1000 && granted == null && denied == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void grantRunsToGrantedCallback() throws Exception {
        request(true);
        assertEquals(Arrays.asList(STORAGE), granted);
    }

    @Test
    public void specialPermissionLeftOffIsNotReportedGranted() {
        // Storage is granted first, so only the overlay is still outstanding.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PermissionFacade.createRequest(activity).addPermissions("STORAGE", "OVERLAY")
                .setShowDialog(false).setFallbackToActivity(false)
                .setGrantedCallback(p -> granted = p).setDeniedCallback(p -> denied = p)
                .requestPermissions();
        // Checked without polling: the settings page must be started before requestPermissions()
        // returns.
        Intent setting = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingPermissionActivity.class.getName(), setting.getComponent().getClassName());
        // back from the settings page with the overlay still off
        PermissionManager.getInstance().retryPending();
        // The storage grant alone must not fire the granted callback.
        assertNull(granted);
    }

    @Test
    public void denyRunsToDeniedCallback() throws Exception {
        request(false);
        assertEquals(Arrays.asList(STORAGE), denied);
    }
}

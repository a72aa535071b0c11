package com.lanmefen.shunlian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.custom.permission.ui.SettingPermissionActivity;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.activity.permission.SecurityCheckActivity;
import com.lanmefen.shunlian.activity.virus.VirusScanningActivity;
import com.lanmefen.shunlian.model.SecurityEntryItemUiModel;
import com.lanmefen.shunlian.model.SecurityEntryItemUiModel.SecurityEntryItemType;
import com.lanmefen.shunlian.model.SecurityEntryUiModel;
import com.mid.ability.extrap.utils.IAccessibilityService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import modules.ads.core.AdState;
import permission.manager.PermissionManager;

@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SecurityCheckActivity activity;
    private PermissionFragment fragment;

    @Before
    public void setUp() {
        // PermissionManager is a singleton shared across tests. Resetting the throttle's last time
        // stops a click from an earlier test from swallowing this test's first click.
        ReflectionHelpers.setField(PermissionManager.getInstance().clickThrottle, "lastTime", 0L);
    }

    /**
     * Builds a new activity on every call so the entries are rebuilt from the current permission
     * state. The idle lets the fragment attach before it is found by its container id.
     */
    private void open() {
        activity = Robolectric.buildActivity(SecurityCheckActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.security_check_container);
    }

    /**
     * Flattens the items of all entries into one list of types, in display order.
     */
    private List<SecurityEntryItemType> entries() {
        List<SecurityEntryItemType> types = new ArrayList<>();
        for (SecurityEntryUiModel entry : fragment.entryModels)
            for (SecurityEntryItemUiModel item : entry.getItemUiModelList()) types.add(item.type);
        return types;
    }

    /** Binds the adapter row of the entry and presses its button. */
    private void click(SecurityEntryItemType type) {
        // Each entry takes one adapter row, followed by one row per item. row is incremented
        // before the items are scanned, so with entries of 2 and 3 items the items sit at rows 1,
        // 2 and 4, 5, 6.
        int row = 0;
        for (SecurityEntryUiModel entry : fragment.entryModels) {
            row++;
            for (SecurityEntryItemUiModel item : entry.getItemUiModelList()) {
                if (item.type == type) {
                    RecyclerView.Adapter adapter = fragment.recyclerView.getAdapter();
                    // The holder is created and bound directly, so the row does not need to be
                    // laid out on screen.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(fragment.recyclerView, adapter.getItemViewType(row));
                    adapter.bindViewHolder(holder, row);
                    holder.itemView.findViewById(R.id.security_item_button).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
                row++;
            }
        }
        // A missing type fails with the type's name rather than a NullPointerException.
        throw new AssertionError(type + " not listed");
    }

    @Test
    public void entriesFollowPermissionState() {
        open();
        List<SecurityEntryItemType> types = entries();
        assertTrue(types.contains(SecurityEntryItemType.SUGGEST_STORAGE));
        assertFalse(types.contains(SecurityEntryItemType.USE_VIRUS));
        assertEquals(String.valueOf(fragment.getRiskCount()), fragment.riskCountText.getText().toString());

        // Permissions granted on the application last for the rest of the test, so the second
        // open() sees them. After the grant, the storage suggestion and the virus entry swap
        // places.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        types = entries();
        assertFalse(types.contains(SecurityEntryItemType.SUGGEST_STORAGE));
        assertTrue(types.contains(SecurityEntryItemType.USE_VIRUS));
        click(SecurityEntryItemType.USE_VIRUS);
        assertEquals(VirusScanningActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firewallEntryOpensAccessibilitySettingsAndReportsGrant() {
        open();
        click(SecurityEntryItemType.SUGGEST_FIREWALL);
        // The flag stays set while the user is away in the settings screens.
        assertTrue(AdState.isRequestingPermission);
        Intent setting = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingPermissionActivity.class.getName(), setting.getComponent().getClassName());

        // The page is built from the exact intent the fragment started, so it gets the same
        // extras.
        SettingPermissionActivity page = Robolectric.buildActivity(SettingPermissionActivity.class, setting).setup().get();
        Intent accessibility = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, accessibility.getAction());
        // The result code passed below is 0 (RESULT_CANCELED), yet the page is expected to finish
        // and clear the flag, so the outcome is expected to follow this enabled-services setting.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, IAccessibilityService.class).flattenToString());
        shadowOf(page).receiveResult(accessibility, 0, null);
        assertTrue(page.isFinishing());
        assertFalse(AdState.isRequestingPermission);
    }

    @Test
    public void securityCheckWithoutRisksEndsOnFinishPage() {
        // Storage, overlay, accessibility and notification-listener access are all granted here.
        // With no risk left, the activity goes straight to the finish page and finishes itself.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, IAccessibilityService.class).flattenToString());
        // The setting is keyed by a literal name, and its value is a flattened ComponentName in
        // this app's package.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "Listener").flattenToString());
        // Starting through start() and rebuilding from the intent it produced keeps any extras
        // start() adds.
        SecurityCheckActivity.start(app);
        Intent start = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(SecurityCheckActivity.class, start).setup().get();
        assertEquals(FinishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

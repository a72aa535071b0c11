package com.pridedex.guide.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import sdk.guide.core.ui.dialog.DialogResult;

@RunWith(RobolectricTestRunner.class)
public class UserGuideDialogFragmentTest {
    @Test
    public void dialogWithoutModelClosesWithNeutral() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserGuideDialogFragment dialog = new UserGuideDialogFragment();
        // The one-element array lets the lambda store the result, since a captured local must be
        // effectively final.
        DialogResult[] result = new DialogResult[1];
        // The callback has a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        dialog.setDismissCallback(r -> {
            result[0] = r;
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), UserGuideDialogFragment.TAG);
        // Lets the dialog actually show before it is dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        // no model, so no banner was made: closing must still go through
        dialog.dismiss();
        // Lets the dismissal run so the callback has fired before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DialogResult.NEUTRAL, result[0]);
    }
}

package examples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.guide.R;
import com.library.bi.Bi;
import com.pridedex.guide.ui.dialog.DialogUiModel;
import com.pridedex.guide.ui.dialog.UserGuideDialogFragment;
import com.squareup.component.common.core.ui.dialog.BaseDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import sdk.guide.core.ui.dialog.DialogResult;

/** Shows the guide dialog as its host app would and presses its button. */
@RunWith(RobolectricTestRunner.class)
public class GuideDialogExample {
    @Test
    public void positiveButtonClosesWithPositive() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogUiModel.Builder builder = new DialogUiModel.Builder();
        builder.setTitle("Clean up now");
        builder.setPositiveButtonText("Go");
        // newInstance is declared to return BaseDialogFragment, so reaching setDismissCallback
        // takes a cast to UserGuideDialogFragment.
        BaseDialogFragment<DialogUiModel> dialog = UserGuideDialogFragment.Companion.newInstance(builder.build());
        DialogResult[] result = new DialogResult[1];
        ((UserGuideDialogFragment) dialog).setDismissCallback(r -> {
            result[0] = r;
            return Unit.INSTANCE;
        });
        // Bi.tracked is static and shared by all tests. Clearing it makes indices 0 and 1 below
        // refer only to this dialog's events.
        Bi.tracked.clear();
        dialog.show(host.getSupportFragmentManager(), UserGuideDialogFragment.TAG);
        // Lets the dialog create its view before requireView.
        shadowOf(Looper.getMainLooper()).idle();

        View view = dialog.requireView();
        assertEquals("Clean up now", ((TextView) view.findViewById(R.id.title)).getText().toString());
        // the ad stand-in has no fill, so the banner area is hidden
        assertEquals(View.GONE, view.findViewById(R.id.adsLayout).getVisibility());
        view.findViewById(R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DialogResult.POSITIVE, result[0]);
        // Showing the dialog tracks guide_dialog first, and the click then tracks app_click.
        assertEquals("guide_dialog", Bi.tracked.get(0).getEventName());
        assertEquals("app_click", Bi.tracked.get(1).getEventName());
    }
}

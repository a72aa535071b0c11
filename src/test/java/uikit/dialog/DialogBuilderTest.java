package uikit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.model.message.DialogLinkMessageUiModel;
import com.custom.dynamic.uicomponents.model.message.LinkSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uikit.dialog.style.ButtonLayout;
import uikit.dialog.style.DialogAction;

/**
 * Shows dialogs from DialogBuilder in a FragmentActivity and clicks them on Robolectric's main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {
    private DialogAction action;

    @Test
    public void positiveButtonReachesListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicDialogFragment dialog = DialogBuilder.create("Stop the test?")
                .setContent(DialogContent.create().addText("It is still running"))
                .setButtonLayout(ButtonLayout.BOTH).setPositiveText("Yes").setNegativeText("No")
                .setCancelable(false).setAutoDismiss(true)
                .setOnButtonClickListener(a -> action = a)
                .build();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // The fragment creates and shows its dialog only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        assertEquals("No", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DialogAction.POSITIVE, action);
        // Closed because of setAutoDismiss(true); the idle above runs the posted dismissal.
        assertTrue(!shown.isShowing());
    }

    @Test
    public void linkMessageTakesAWebAddress() {
        DialogLinkMessageUiModel message = new DialogLinkMessageUiModel("Read terms");
        // "Read terms" has 10 characters, so 5 to 10 spans exactly "terms".
        message.addLink(5, 10, "https://example.com/terms", null);
        // The range 0 to 10 covers the whole text, so any other span would be counted as well.
        LinkSpan[] spans = message.getSpannableStringBuilder().getSpans(0, 10, LinkSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, message.getSpannableStringBuilder().getSpanStart(spans[0]));
    }
}

/*
 * Builds the non-cancelable, two-button guide dialogs that the permission flow shows. Each one is
 * built from a title string resource and prepared content, and the variants differ in
 * positive-button colour and text.
 */
package permission.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

import uikit.dialog.DialogBuilder;
import uikit.dialog.DialogContent;
import uikit.dialog.style.ButtonLayout;
import uikit.dialog.style.ButtonStyle;

public class PermissionDialogs {

    /**
     * 权限引导蓝色弹框
     *
     * @param activity 来自的Activity
     * @param title    标题
     * @param builder  构造类
     */
    public static DynamicDialogFragment createBlueDialog(@NonNull FragmentActivity activity,
                                                         @StringRes int title, DialogContent builder) {
        // The title resource is resolved through the activity, so a valid string resource id is
        // required.
        DialogBuilder dialog = DialogBuilder.create(activity.getString(title));
        dialog.setContent(builder);
        dialog.setButtonLayout(ButtonLayout.BOTH);//双按钮样式
        dialog.setPositiveStyle(ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_BLUE);//蓝色按钮
        // Only the blue variant sets button texts of its own; the orange one sets none.
        dialog.setPositiveText("立即修复");
        dialog.setNegativeText("狠心拒绝");
        // With cancelable off, the dialog closes only through a button, so its result listener
        // always gets an action.
        dialog.setCancelable(false);
        // The built dialog is cast to DynamicDialogFragment, which callers need for show and
        // setOnActionListener.
        return (DynamicDialogFragment) dialog.build();
    }


    /**
     * 权限引导橙色弹框
     *
     * @param activity 来自的Activity
     * @param title    标题
     * @param builder  构造类
     */
    public static DynamicDialogFragment createOrangeDialog(@NonNull FragmentActivity activity,
                                                           @StringRes int title, DialogContent builder) {
        DialogBuilder dialog = DialogBuilder.create(activity.getString(title));
        dialog.setContent(builder);
        dialog.setButtonLayout(ButtonLayout.BOTH);//双按钮样式
        dialog.setPositiveStyle(ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_ORANGE);//橙色按钮
        // The orange variant is the built-in dialog that showRationaleDialog uses when no custom
        // factory is set.
        dialog.setCancelable(false);
        return (DynamicDialogFragment) dialog.build();
    }


}

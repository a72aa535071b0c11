/*
 * Creates the dialog shown before a permission request starts, from the given permission data.
 */
package permission.callback;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

/**
 * 开始动作前合理化弹窗工厂方法
 */
public interface ActionRationaleDialogFactory<T> {
    @NonNull // 明确要求非空
    DynamicDialogFragment createDialog(@NonNull T permissions);
}

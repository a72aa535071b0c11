/*
 * Creates the guide dialog shown after permissions were denied, from the given permission data.
 */
package permission.callback;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

/**
 * 合理化弹窗工厂方法
 */
public interface RationaleDialogFactory<T> {
    @NonNull // 明确要求非空
    DynamicDialogFragment createDialog(@NonNull T permissions);
}

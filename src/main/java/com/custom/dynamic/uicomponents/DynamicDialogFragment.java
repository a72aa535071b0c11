package com.custom.dynamic.uicomponents;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.custom.dynamic.uicomponents.model.DialogUiModel;
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel;
import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel;
import com.custom.dynamic.uicomponents.model.message.DialogTextMessageUiModel;
import com.custom.dynamic.uicomponents.option.ButtonOption;

import java.util.ArrayList;
import java.util.List;

import uikit.dialog.style.DialogAction;

/**
 * Shows a {@link DialogUiModel}: title, text messages and the positive (and, with
 * {@link ButtonOption#BOTH}, negative) button; a button reports its {@link DialogAction}.
 * The model is held in memory only (its parcel form drops the messages).
 */
public class DynamicDialogFragment extends DialogFragment {

    public interface OnActionListener {
        void onAction(DialogAction action);
    }

    private DialogUiModel uiModel;
    private OnActionListener onActionListener;
    private boolean autoDismiss = true;

    public static DynamicDialogFragment newInstance(DialogUiModel uiModel, boolean autoDismiss) {
        DynamicDialogFragment fragment = new DynamicDialogFragment();
        fragment.uiModel = uiModel;
        fragment.autoDismiss = autoDismiss;
        return fragment;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List<CharSequence> texts = new ArrayList<>();
        // Only text messages are shown, joined with newlines; other message kinds are skipped.
        for (BaseDialogMessageUiModel message : uiModel.getMessageUiModels()) {
            if (message instanceof DialogTextMessageUiModel) {
                texts.add(((DialogTextMessageUiModel) message).getMessage());
            }
        }
        DialogButtonUiModel buttons = uiModel.getButtonUiModel();
        // A missing or empty title falls back to the platform OK or Cancel text.
        String positive = buttons != null ? buttons.getPositiveButtonTitle() : null;
        String negative = buttons != null ? buttons.getNegativeButtonTitle() : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(uiModel.getTitle())
                .setMessage(TextUtils.join("\n", texts))
                .setPositiveButton(!TextUtils.isEmpty(positive) ? positive : getString(android.R.string.ok), null);
        if (uiModel.getButtonOption() == ButtonOption.BOTH) {
            builder.setNegativeButton(!TextUtils.isEmpty(negative) ? negative : getString(android.R.string.cancel), null);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(uiModel.getOutSideCancel());
        // The dialog's buttons exist only once it is shown, so their listeners and colour are set
        // here.
        dialog.setOnShowListener(d -> {
            bindButton(dialog, DialogInterface.BUTTON_POSITIVE, DialogAction.POSITIVE);
            bindButton(dialog, DialogInterface.BUTTON_NEGATIVE, DialogAction.NEGATIVE);
            if (buttons != null && buttons.getPositiveButtonStyleOption() != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttons.getPositiveButtonStyleOption().color);
            }
        });
        return dialog;
    }

    private void bindButton(AlertDialog dialog, int which, DialogAction action) {
        dialog.getButton(which).setOnClickListener(v -> {
            // The dialog is dismissed first, then the action is reported.
            if (autoDismiss) {
                dismiss();
            }
            if (onActionListener != null) {
                onActionListener.onAction(action);
            }
        });
    }
}

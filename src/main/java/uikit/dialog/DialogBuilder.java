package uikit.dialog;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.model.DialogUiModel;
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel;
import com.custom.dynamic.uicomponents.option.ButtonOption;

import uikit.dialog.style.ButtonLayout;
import uikit.dialog.style.ButtonStyle;

/**
 * Builds a {@link DynamicDialogFragment}: title, content, buttons and how they behave.
 */
public class DialogBuilder {
    private final DialogUiModel uiModel = new DialogUiModel();
    private final DialogButtonUiModel buttonUiModel = new DialogButtonUiModel();
    /**
     * Both are on by default.
     */
    private boolean cancelable = true;
    private boolean autoDismiss = true;
    private DynamicDialogFragment.OnActionListener listener;

    public static DialogBuilder create(String title) {
        DialogBuilder builder = new DialogBuilder();
        builder.uiModel.setTitle(title);
        // The button model is attached once; later setters change that same object, so their order
        // before build() does not matter.
        builder.uiModel.setButtonUiModel(builder.buttonUiModel);
        return builder;
    }

    public DialogBuilder setContent(DialogContent content) {
        uiModel.setMessageUiModels(content.messages);
        return this;
    }

    public DialogBuilder setButtonLayout(ButtonLayout layout) {
        // ButtonLayout names must match ButtonOption constants, or valueOf throws
        // IllegalArgumentException.
        uiModel.setButtonOption(ButtonOption.valueOf(layout.name()));
        return this;
    }

    public DialogBuilder setPositiveStyle(ButtonStyle style) {
        buttonUiModel.setPositiveButtonStyleOption(style.option);
        return this;
    }

    public DialogBuilder setPositiveText(String text) {
        buttonUiModel.setPositiveButtonTitle(text);
        return this;
    }

    public DialogBuilder setNegativeText(String text) {
        buttonUiModel.setNegativeButtonTitle(text);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Whether a button press also closes the dialog (default true). */
    public DialogBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public DialogBuilder setOnButtonClickListener(DynamicDialogFragment.OnActionListener listener) {
        this.listener = listener;
        return this;
    }

    public DynamicDialogFragment build() {
        // Each build() makes a new fragment, but all of them share this builder's models.
        // autoDismiss is fixed at creation; a listener never set stays null.
        DynamicDialogFragment fragment = DynamicDialogFragment.newInstance(uiModel, autoDismiss);
        fragment.setCancelable(cancelable);
        fragment.setOnActionListener(listener);
        return fragment;
    }
}

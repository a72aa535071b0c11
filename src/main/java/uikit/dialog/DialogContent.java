package uikit.dialog;

import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel;
import com.custom.dynamic.uicomponents.model.message.DialogTextMessageUiModel;

import java.util.ArrayList;
import java.util.List;

import shared.permission.ui.dialog.model.item.DialogItem;

/**
 * The message lines of a DialogBuilder dialog.
 */
public class DialogContent {
    /**
     * Lines are kept in the order of the add calls.
     */
    public final List<BaseDialogMessageUiModel> messages = new ArrayList<>();

    public static DialogContent create() {
        return new DialogContent();
    }

    /**
     * Appends one text line and returns this instance so calls can be chained.
     */
    public DialogContent addText(String text) {
        messages.add(new DialogTextMessageUiModel(text));
        return this;
    }

    /**
     * Adds a line and the item that marks a part of it.
     */
    public DialogContent setContent(String text, DialogItem item) {
        return addText(text);
    }
}

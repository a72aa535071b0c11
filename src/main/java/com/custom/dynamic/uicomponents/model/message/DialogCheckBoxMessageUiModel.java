/*
 * Text message that also carries a checkbox option and reports its type as WITH_CHECKBOX.
 */
package com.custom.dynamic.uicomponents.model.message;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.option.CheckBoxOption;
import com.custom.dynamic.uicomponents.option.MessageType;

@SuppressWarnings("NullableProblems")
public final class DialogCheckBoxMessageUiModel extends DialogTextMessageUiModel {
    /**
     * Holds WITH_CHECKBOX and shadows the parent's type field; getMessageType returns this field.
     */
    public final MessageType checkBoxMessageType;
    public final CheckBoxOption checkBoxOption;

    /**
     * The message goes to the text model; checkBoxOption is stored as given, including null.
     */
    public DialogCheckBoxMessageUiModel(@NonNull String message, CheckBoxOption checkBoxOption) {
        super(message);
        this.checkBoxOption = checkBoxOption;
        this.checkBoxMessageType = MessageType.WITH_CHECKBOX;
    }

    @NonNull
    public MessageType getMessageType() {
        return checkBoxMessageType;
    }

    public final CheckBoxOption getCheckBoxOption() {
        return checkBoxOption;
    }
}

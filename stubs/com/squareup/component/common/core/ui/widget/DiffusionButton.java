/*
 * Stand-in for the core SDK's DiffusionButton: a plain button (its pulse effect is not drawn).
 */
package com.squareup.component.common.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DiffusionButton extends AppCompatButton {
    public DiffusionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.hp.adapter.view.ui;

import android.content.Context;

import com.part.mock.model.AdsType;

/**
 * Called by the out-of-app scene SDK when the user acts on one of its scenes.
 */
public interface OutClickListener {
    /**
     * The context is the one the SDK passes; action is an int code from the SDK.
     */
    void executeAction(Context context, AdsType adsType, int action);
}

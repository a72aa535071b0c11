/*
 * Stand-in for the out-of-app scene SDK's callback registry: it holds the registered
 * OutClickListener and lets a caller (the SDK's scene, here a test) fire it.
 */
package com.part.mock;

import android.content.Context;

import com.hp.adapter.view.ui.OutClickListener;
import com.part.mock.model.AdsType;

public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    private OutClickListener callback;

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(OutClickListener listener) {
        callback = listener;
    }

    public void executeAction(Context context, AdsType type, int action) {
        if (callback != null) {
            callback.executeAction(context, type, action);
        }
    }
}

/*
 * Stand-in for the FAds library's Baidu content page (FAdsBaiduURL), which shows the Baidu content-union
 * SDK's feed: that SDK is not here, so the page stays empty.
 */
package com.library.view.baidu;

import android.content.Context;
import android.widget.FrameLayout;

import core.kit.data.ChannelType;

public class FAdsBaiduURL extends FrameLayout {
    public FAdsBaiduURL(Context context) {
        super(context);
    }

    public void init(Context context, String appId, ChannelType channel) {
    }
}

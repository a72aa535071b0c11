package com.lanmefen.shunlian.base;

import android.content.Context;
import android.content.Intent;

import com.lanmefen.shunlian.activity.MainActivity;
import com.lanmefen.shunlian.se.support.config.ForegroundNotificationClickListener;

import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundClickHandler implements ForegroundNotificationClickListener {

    public static final ForegroundClickHandler INSTANCE = new ForegroundClickHandler();

    @Override
    public final void foregroundNotificationClick(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }
}

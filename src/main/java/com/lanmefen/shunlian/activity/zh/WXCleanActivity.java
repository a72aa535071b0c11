package com.lanmefen.shunlian.activity.zh;

import android.content.Context;
import android.content.Intent;

import lib.cleaner.common.scanner.WXCleanDataUtils;

public class WXCleanActivity extends IMCleanActivity {

    public static void startCleanActivity(Context context, String value) {
        Intent intent = new Intent(context, WXCleanActivity.class);
        intent.putExtra(EXTRA_PAGE_ARG, value);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setTitleText(getString(2131821385));
        super.initViews();
    }

    @Override
    public int getCleanType() {
        return 0;
    }

    @Override
    public void onDestroy() {
        WXCleanDataUtils.getInstance().release();
        super.onDestroy();
    }
}

package com.lanmefen.shunlian.activity.zh;

import android.content.Context;
import android.content.Intent;

import lib.cleaner.common.scanner.CleanDataUtils;

public class QQCleanActivity extends IMCleanActivity {

    public static void startCleanActivity(Context context, String value) {
        Intent intent = new Intent(context, QQCleanActivity.class);
        intent.putExtra(EXTRA_PAGE_ARG, value);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setTitleText(getString(2131821210));
        super.initViews();
    }

    @Override
    public int getCleanType() {
        return 1;
    }

    @Override
    public void onDestroy() {
        CleanDataUtils.getInstance().release();
        super.onDestroy();
    }
}

package com.lanmefen.shunlian.activity.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.model.RubbishFileModel;
import com.lanmefen.shunlian.model.RubbishUiModel;
import com.lanmefen.shunlian.widgets.recycleview.LRecyclerView;
import com.lanmefen.shunlian.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import app.StringDecoder;
import support.app.core.adapter.RubbishAdapter;
import app.finish.PreferenceUtils;
import app.finish.event.EventMessage;
import app.clean.scan.FileSizeFormatter;
import app.clean.scan.RubbishCleaner;
import app.clean.scan.RubbishScanner;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CleanActivity extends BaseActivity {

    public static boolean scanFinished = true;
    public static int updateMessageWhat = 10102;

    public final ArrayList<RubbishUiModel> rubbishList = new ArrayList<>();
    public RubbishAdapter adapter;
    @BindView(R.id.recyclerview)
    public LRecyclerView mRecyclerView;
    public String[] titles;
    public TextView valueText;
    public TextView unitText;
    public long pendingSize = 0L;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == updateMessageWhat) {
                if (CleanActivity.this == null) {
                    return;
                }
                String value = (String) msg.obj;
                valueText.setText(value.split(StringDecoder.decode(""))[0]);
                unitText.setText(value.split(StringDecoder.decode(""))[1]);
                adapter.setData(rubbishList);
                mRecyclerView.notifyDataSetChanged();
            }
        }
    };

    public static void launch(Context context) {
        long lastCleanTime = (long) PreferenceUtils.get(context, StringDecoder.decode(""), 0L);
        // Within 30 minutes of the last clean, go straight to the finish page
        if (System.currentTimeMillis() - lastCleanTime < TimeUnit.MINUTES.toMillis(30)) {
            FinishActivity.startFinish(context, StringDecoder.decode(""));
        } else {
            Intent intent = new Intent(context, CleanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_layout;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        initToolbar();
        setTitleText(getString(R.string.quick_clean));
        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        LinearHeaderFooterItemDecotation itemDecoration = new LinearHeaderFooterItemDecotation(this,
                LinearLayoutManager.VERTICAL, new int[]{1, 1});
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new RubbishAdapter(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.recycleview_header, null);
        valueText = headerView.findViewById(R.id.tv_value_text);
        unitText = headerView.findViewById(R.id.tv_unit_text);
        mRecyclerView.addHeaderView(headerView);

        initRubbishList();
        scanFinished = false;
        RubbishScanner.scan(this, new RubbishScanner.ScanCallback() {
            @Override
            public void onResult(ArrayList<RubbishUiModel> list) {
                scanFinished = true;
                rubbishList.clear();
                if (list != null && list.size() > 0) {
                    rubbishList.addAll(list);
                    long totalSize =
                            list.get(0).getMb()
                                    + list.get(1).getMb()
                                    + list.get(2).getMb()
                                    + list.get(3).getMb();
                    pendingSize = totalSize;
                    String totalSizeStr = FileSizeFormatter.formatSize(totalSize);
                    Message message = new Message();
                    message.what = updateMessageWhat;
                    message.obj = totalSizeStr;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @OnClick(R.id.btn_clean_execute)
    public void clearClick() {
        saveCleanStats();
        if (adapter != null && adapter.getData() != null) {
            RubbishScanner.clean(adapter.getData());
        }
        CleanAnimationActivity.launch(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RubbishCleaner.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getType() == 1017) {
            if (adapter != null && adapter.getData() != null) {
                updateTotalSize(adapter.getData());
            }
        }

        if (eventMessage.getType() == 1010) {
            if (scanFinished) {
                return;
            }
            long size = ((long) eventMessage.getData().second);
            String totalSizeStr = FileSizeFormatter.formatSize(size);
            valueText.setText(totalSizeStr.split(StringDecoder.decode(""))[0]);
            unitText.setText(totalSizeStr.split(StringDecoder.decode(""))[1]);
        }
    }

    public final void updateTotalSize(ArrayList<RubbishUiModel> parents) {
        long totalSize = 0;
        for (RubbishUiModel parent : parents) {
            if (parent.getType() == 1) {
                totalSize += parent.getMb();
            }
            // Type 2 entries only count their selected children
            if (parent.getType() == 2) {
                ArrayList<RubbishFileModel> childList = parent.getList();
                if (parent.getList() != null && parent.getList().size() > 0) {
                    for (RubbishFileModel child : childList) {
                        if (child.isStatus()) {
                            totalSize += ((child.getSize()));
                        }
                    }
                }
            }
            parent.getType();
        }
        pendingSize = totalSize;
        String totalSizeStr = FileSizeFormatter.formatSize(totalSize);
        valueText.setText(totalSizeStr.split(StringDecoder.decode(""))[0]);
        unitText.setText(totalSizeStr.split(StringDecoder.decode(""))[1]);
    }

    public final void initRubbishList() {
        titles = new String[]{
                getResources().getString(R.string.apk_rubbish),
                getResources().getString(R.string.ad_rubbish),
                getResources().getString(R.string.log_rubbish),
                getResources().getString(R.string.memory_rubbish)
        };
        rubbishList.clear();
        for (int i = 0; i < titles.length; i++) {
            RubbishUiModel rubbishUiModel = new RubbishUiModel();
            rubbishUiModel.setText(titles[i]);
            rubbishUiModel.setMb(0L);
            rubbishUiModel.setStatus(false);
            rubbishList.add(rubbishUiModel);
        }
        adapter.setData(rubbishList);
    }

    public final void saveCleanStats() {
        try {
            long cleanSum = (long) PreferenceUtils.get(this, StringDecoder.decode(""), 0L);
            cleanSum = cleanSum + pendingSize;
            PreferenceUtils.put(this, StringDecoder.decode(""), cleanSum);
            PreferenceUtils.put(this, StringDecoder.decode(""), System.currentTimeMillis());
            EventBus.getDefault().post(new EventMessage<>(1011, null));
            EventBus.getDefault().post(new EventMessage<>(1014, null));
        } catch (Exception e) {
        }
    }
}

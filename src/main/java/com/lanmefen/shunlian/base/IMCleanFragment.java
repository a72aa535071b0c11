/*
 * Clean page whose file list comes from a FileScanResult that the subclass fills in loadData.
 * setupFileList picks a layout manager, a source list and labels by page type, passes the list to
 * RubbishCleaner.execute for classification, then configures the RecyclerView and adapter.
 * Classification keeps the files whose age falls in the timeRange bucket, builds unselected UI
 * models and posts back to fileList to replace uiModels and show either the list or the empty
 * state. Clean results go out over EventBus, with freed bytes accumulated in
 * dataSource.cleanedSize.
 */
package com.lanmefen.shunlian.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.model.CleanUpUiModel;
import com.lanmefen.shunlian.widgets.decoration.GridSpacingItemDecoration;

import app.StringDecoder;
import app.wifi.core.adapter.CleanUpAdapter;
import app.wifi.core.scan.FileScanResult;
import app.wifi.core.util.FileUtils;
import app.finish.event.EventMessage;
import app.clean.scan.RubbishCleaner;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 依赖于数据的CleanFragment
 */

public abstract class IMCleanFragment extends BaseCleanFragment {
    public IMCleanFragment(String type,int timeRange) {
        super(type, timeRange);
    }
    /**
     * Filled by loadData; setupFileList does nothing while it is null, and afterClean dereferences
     * it.
     */
    public FileScanResult dataSource;

    public abstract void loadData();

    @NonNull
    public abstract String getAppName();

    @Override
    public void onCleanRequest(@NonNull Pair<Integer, Long> result) {
        Long selectedSize = result.second;
        // Event 4010 is posted when uiModels is empty and 4009 otherwise; both carry the page type
        // and the selected byte size.
        if(uiModels.isEmpty()){
            EventBus.getDefault().post(new EventMessage<>(4010, new Pair<>(type, selectedSize)));
        }else{
            EventBus.getDefault().post(new EventMessage<>(4009, new Pair<>(type, selectedSize)));
        }
    }

    /** Reports the bytes deleted from all clean pages since the scan, not only this delete's. */
    @Override
    public void afterClean(int count, long size) {
        // For example, deletes of 100 and then 50 bytes make the second call pass 150 to the base
        // class.
        dataSource.cleanedSize += size;
        super.afterClean(count, dataSource.cleanedSize);
    }

    private void classifyInBackground(List<File> list){
        classifyFiles(list);
    }
    public final void classifyFiles(List<File> list) {
        // Seven days is 604,800,000 ms, 30 days 2,592,000,000 ms and 90 days 7,776,000,000 ms; the
        // int products stay small enough not to overflow.
        long sevenDays = TimeUnit.MINUTES.toMillis(60 * 24 * 7);
        long oneMonth = TimeUnit.MINUTES.toMillis(60 * 24 * 30);
        long threeMonth = TimeUnit.MINUTES.toMillis(60 * 24 * 90);
        // filteredFiles is reused across calls, so it is cleared first.
        filteredFiles.clear();
        // timeRange selects an age bucket: 0 is at most seven days, 1 over seven up to 30, 2 over
        // 30 up to 90, 3 over 90; any other value leaves nothing. A file modified 10 days ago
        // falls only in bucket 1.
        if(timeRange==0) {
            for (File f : list) {
                long modifiedTime = f.lastModified();
                if (System.currentTimeMillis() <= modifiedTime + sevenDays) {
                    filteredFiles.add(f);
                }
            }
        } else if(timeRange== 1){
            for (File f : list) {
                long modifiedTime = f.lastModified();
                if (System.currentTimeMillis() > modifiedTime + sevenDays&&System.currentTimeMillis()<=modifiedTime+oneMonth) {
                    filteredFiles.add(f);
                }
            }
        } else if(timeRange== 2){
            for (File f : list) {
                long modifiedTime = f.lastModified();
                if (System.currentTimeMillis() > modifiedTime + oneMonth&&System.currentTimeMillis()<=modifiedTime+threeMonth) {
                    filteredFiles.add(f);
                }
            }
        }else if(timeRange== 3){
            for (File f : list) {
                long modifiedTime = f.lastModified();
                if (System.currentTimeMillis() > modifiedTime + threeMonth) {
                    filteredFiles.add(f);
                }
            }
        }

        // uiModels is rebuilt from scratch on the main thread; every new entry starts unselected.
        List<CleanUpUiModel> loaded = new ArrayList<>();
        for(File f:filteredFiles){
            loaded.add(new CleanUpUiModel(f.getName(),f.getAbsolutePath(),f.length(),f.lastModified(),false));
        }
        fileList.post(() -> {
            uiModels.clear();
            uiModels.addAll(loaded);
        });

        // This post is queued after the replacement above, so the list or empty state is shown
        // only once uiModels holds the new entries.
        if(loaded.isEmpty()){
            fileList.post(this::showEmptyState);
        }else{
            fileList.post(this::showFileList);
        }
    }

    private void showEmptyState() {
        fileList.setVisibility(View.GONE);
        bottomActionContainer.setVisibility(View.GONE);
        noContentContainer.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void showFileList() {
        fileList.setVisibility(View.VISIBLE);
        bottomActionContainer.setVisibility(View.VISIBLE);
        noContentContainer.setVisibility(View.GONE);
        // The adapter is created in setupFileList; while it is null, data and loading state are
        // left unchanged.
        if (fileAdapter != null) {
            fileAdapter.setData(uiModels);
            hideLoading();
        }
    }

    @Override
    public void setupFileList() {
        // loadData must set dataSource before the type checks below read it.
        loadData();
        RecyclerView.LayoutManager layoutManager = null;
        List<File> temp = null;
        if(dataSource != null) {
            // Each known type picks its layout manager, its source list from dataSource and its
            // deleteSuggest text; any other type throws IllegalArgumentException.
            if (type.equals(StringDecoder.decode("1auO17no"))) {
                layoutManager = new GridLayoutManager(requireContext(), 4);
                temp = dataSource.getGridFiles();
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("1auO17no")));
            } else if (type.equals(StringDecoder.decode("2Je22ZL+"))) {
                layoutManager = new GridLayoutManager(requireContext(), 4);
                LinkedList<File> candidateList = dataSource.getCandidateFiles();
                temp = new LinkedList<>();
                // For this type, only candidates that pass FileUtils.isSupportedFile are kept.
                for(File f:candidateList){
                    if(FileUtils.isSupportedFile(f.getAbsolutePath())){
                        temp.add(f);
                    }
                }
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("2Je22ZL+")));
            } else if (type.equals(StringDecoder.decode("1Ii72I3S"))) {
                layoutManager = new LinearLayoutManager(requireContext());
                temp = dataSource.getSendableFiles();
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("1qa31IvZ")));
                saveTo.setText(requireContext().getString(2131821293));
            } else if (type.equals(StringDecoder.decode("2J+d2a/c"))) {
                layoutManager = new LinearLayoutManager(requireContext());
                temp = dataSource.getTitledListFiles();
                deleteSuggest.setText(getString(2131820640, getAppName()));
                saveTo.setVisibility(View.GONE);
            } else if (type.equals(StringDecoder.decode("2JGY1rPq"))) {
                layoutManager = new GridLayoutManager(requireContext(), 4);
                temp = dataSource.getGridFilesWithoutSave();
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("2JGY1rPq5qa31IuG")));
                saveTo.setVisibility(View.GONE);
            } else {
                throw new IllegalArgumentException(StringDecoder.decode("U1xVUV47eUBVEF5fG6NzRUBAXz0bOxA=") + type);
            }

            // Copied into an effectively final local so the lambda can capture it.
            final List<File> finalTemp = temp;
            RubbishCleaner.execute(()->classifyInBackground(finalTemp));

            fileList.setItemAnimator(null);
            fileList.setLayoutManager(layoutManager);
            // Only the three grid types get the spacing decoration, with four columns matching
            // their GridLayoutManager span.
            if (type.equals(StringDecoder.decode("1auO17no"))
                    || type.equals(StringDecoder.decode("2Je22ZL+"))
                    || type.equals(StringDecoder.decode("2JGY1rPq"))) {
                fileList.addItemDecoration(new GridSpacingItemDecoration(
                        4, requireContext().getResources().getDimensionPixelSize(2131165876),
                        false
                ));
            }
            // The adapter shares the uiModels list that the posted runnable later refills before
            // showFileList calls setData.
            fileAdapter = new CleanUpAdapter(uiModels, type);
            fileList.setAdapter(fileAdapter);
        }
    }
}

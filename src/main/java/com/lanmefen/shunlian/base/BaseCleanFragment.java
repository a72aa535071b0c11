package com.lanmefen.shunlian.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.model.CleanUpUiModel;

import app.wifi.core.adapter.CleanUpAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A tab of files to clean. The subclass lists its files of one type and one age range
 * (timeRange) in {@link #setupFileList()}; the user deletes them all or one by one, and
 * {@link #onCleanRequest} gets (files deleted, bytes deleted).
 */
public abstract class BaseCleanFragment extends BaseFragment {
    public final String type;
    public final int timeRange;
    public final List<CleanUpUiModel> uiModels = new ArrayList<>();
    public final List<File> filteredFiles = new LinkedList<>();
    public RecyclerView fileList;
    public View bottomActionContainer;
    public View noContentContainer;
    public TextView deleteSuggest;
    public TextView saveTo;
    public CleanUpAdapter fileAdapter;

    public BaseCleanFragment(String type, int timeRange) {
        this.type = type;
        this.timeRange = timeRange;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_files;
    }

    @Override
    public void initView() {
        fileList = rootView.findViewById(R.id.clean_file_list);
        bottomActionContainer = rootView.findViewById(R.id.clean_bottom_action);
        noContentContainer = rootView.findViewById(R.id.clean_no_content);
        deleteSuggest = rootView.findViewById(R.id.clean_delete_suggest);
        saveTo = rootView.findViewById(R.id.clean_save_to);
        rootView.findViewById(R.id.clean_all_button).setOnClickListener(v -> {
            trackCleanAll();
            onCleanAll();
        });
        // Loading is shown before the list is set up; afterClean hides it after a clean.
        showLoading();
        setupFileList();
        // setupFileList must set fileAdapter; if it stays null rows get no click listener, and
        // afterClean needs it.
        if (fileAdapter != null) {
            fileAdapter.onItemClickListener = path -> {
                trackCleanPath();
                onCleanPath(path);
            };
        }
    }

    public abstract void setupFileList();

    public abstract void onCleanRequest(@NonNull Pair<Integer, Long> result);

    public abstract void onCleanAll();

    public abstract void trackCleanAll();

    public abstract void onCleanPath(String path);

    public abstract void trackCleanPath();

    public void beforeClean() {
        showLoading();
    }

    public void doCleanAll() {
        // Reports every listed row: rows of 100, 200 and 300 bytes give (3, 600).
        long size = 0;
        int count = uiModels.size();
        for (CleanUpUiModel model : uiModels) {
            new File(model.path).delete();
            size += model.size;
        }
        uiModels.clear();
        afterClean(count, size);
    }

    public void doCleanPath(String path) {
        for (CleanUpUiModel model : uiModels) {
            if (model.path.equals(path)) {
                new File(path).delete();
                // Returns right after removing, so the list is not iterated again after the
                // change.
                uiModels.remove(model);
                afterClean(1, model.size);
                return;
            }
        }
        // With no row for the path, only the loading is hidden and onCleanRequest is not called.
        hideLoading();
    }

    public void afterClean(int count, long size) {
        fileAdapter.setData(uiModels);
        hideLoading();
        if (uiModels.isEmpty()) {
            fileList.setVisibility(View.GONE);
            bottomActionContainer.setVisibility(View.GONE);
            noContentContainer.setVisibility(View.VISIBLE);
        }
        // Called even for an empty clean: clean all on an empty list reports (0, 0).
        onCleanRequest(new Pair<>(count, size));
    }
}

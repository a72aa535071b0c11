package com.lanmefen.shunlian.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.model.CleanUpUiModel;
import com.lanmefen.shunlian.widgets.decoration.GridSpacingItemDecoration;

import lib.ads.core.InterstitialAdListener;
import lib.ads.core.InterstitialAdManager;
import app.StringDecoder;
import app.wifi.core.adapter.CleanUpAdapter;
import app.wifi.tools.data.CleanDataManager;
import common.app.core.utils.settings.store.AdSwitchHelper;
import app.finish.event.EventMessage;
import app.clean.scan.RubbishCleaner;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PictureCleanFragment extends BaseCleanFragment {

    public PictureCleanFragment(String category, int tabIndex) {
        super(category, tabIndex);
    }

    private void showEmptyState() {
        fileList.setVisibility(View.GONE);
        bottomActionContainer.setVisibility(View.GONE);
        noContentContainer.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).post(this::hideLoading);
    }

    private void showFileList() {
        fileList.setVisibility(View.VISIBLE);
        bottomActionContainer.setVisibility(View.VISIBLE);
        noContentContainer.setVisibility(View.GONE);
        if (fileAdapter != null) {
            fileAdapter.setData(uiModels);
        }
        new Handler(Looper.getMainLooper()).post(this::hideLoading);
    }

    private void loadFiles(LinkedList<File> galleryFiles, LinkedList<File> screenshotFiles, LinkedList<File> cacheFiles, LinkedList<File> downloadFiles) {

        if (timeRange == 0) {
            filteredFiles.addAll(galleryFiles);
            filteredFiles.addAll(screenshotFiles);
        } else if (timeRange == 1) {
            filteredFiles.addAll(cacheFiles);
            filteredFiles.addAll(downloadFiles);
        }

        // The list is built here and handed to the adapter's list on the main thread.
        List<CleanUpUiModel> loaded = new ArrayList<>();
        for (File file : filteredFiles) {
            loaded.add(new CleanUpUiModel(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified(), false));
        }
        fileList.post(() -> {
            uiModels.clear();
            uiModels.addAll(loaded);
        });

        if (loaded.isEmpty()) {
            fileList.post(this::showEmptyState);
        } else {
            fileList.post(this::showFileList);
        }
    }

    public static PictureCleanFragment newInstance(String category, int tabIndex) {
        return new PictureCleanFragment(category, tabIndex);
    }

    @Override
    public void onCleanRequest(@NonNull Pair<Integer, Long> pair) {
        Long totalSize = pair.second;
        if (uiModels.isEmpty()) {
            EventBus.getDefault().post(new EventMessage<>(4010, new Pair<>(timeRange, totalSize)));
        } else {
            EventBus.getDefault().post(new EventMessage<>(4009, new Pair<>(timeRange, totalSize)));
        }
    }

    public final void loadFilesInBackground(LinkedList<File> galleryFiles, LinkedList<File> screenshotFiles, LinkedList<File> cacheFiles, LinkedList<File> downloadFiles) {
        RubbishCleaner.execute(() -> loadFiles(galleryFiles, screenshotFiles, cacheFiles, downloadFiles));
    }

    @Override
    public void setupFileList() {
        // 按分类名称的哈希值匹配分类
        int index;
        switch (type.hashCode()) {
            case 656082:
                index = type.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case 719625:
                index = type.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case 1107293:
                index = type.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case 1132427:
                index = type.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 1149350:
                index = type.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("")));
                break;
            case 1:
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("")));
                break;
            case 2:
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("")));
                break;
            case 3:
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("")));
                saveTo.setVisibility(View.GONE);
                break;
            case 4:
                deleteSuggest.setText(getString(2131820640, StringDecoder.decode("")));
                saveTo.setVisibility(View.GONE);
                break;
            default:
                throw new IllegalArgumentException(StringDecoder.decode("") + type);
        }

        LinkedList<File> galleryFiles = CleanDataManager.getInstance().getGalleryFiles();
        LinkedList<File> screenshotFiles = CleanDataManager.getInstance().getScreenshotFiles();
        LinkedList<File> cacheFiles = CleanDataManager.getInstance().getCacheFiles();
        LinkedList<File> downloadFiles = CleanDataManager.getInstance().getDownloadFiles();

        filteredFiles.clear();

        loadFilesInBackground(galleryFiles, screenshotFiles, cacheFiles, downloadFiles);

        fileList.setItemAnimator(null);
        fileList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        fileList.addItemDecoration(new GridSpacingItemDecoration(4, requireContext().getResources().getDimensionPixelSize(2131165876), false));
        fileAdapter = new CleanUpAdapter(uiModels, StringDecoder.decode(""));
        fileList.setAdapter(fileAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager.destroy();
    }

    @Override
    public void onCleanAll() {
        if (AdSwitchHelper.isAdEnabled(requireContext())) {
            InterstitialAdManager.show(requireActivity(), "", new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    beforeClean();
                    doCleanAll();
                }

                @Override
                public void onInterstitialAdShowFailed(String errorMsg) {
                    beforeClean();
                    doCleanAll();
                }
            }, StringDecoder.decode(""));
            AdSwitchHelper.recordAdShown(requireContext());
        } else {
            beforeClean();
            doCleanAll();
        }
    }

    @Override
    public void trackCleanAll() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }

    @Override
    public void onCleanPath(String path) {
        if (AdSwitchHelper.isAdEnabled(requireContext())) {
            InterstitialAdManager.show(requireActivity(), "", new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    beforeClean();
                    doCleanPath(path);
                }

                @Override
                public void onInterstitialAdShowFailed(String errorMsg) {
                    beforeClean();
                    doCleanPath(path);
                }
            }, StringDecoder.decode(""));
            AdSwitchHelper.recordAdShown(requireContext());
        } else {
            beforeClean();
            doCleanPath(path);
        }
    }

    @Override
    public void trackCleanPath() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }
}

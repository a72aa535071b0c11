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
import app.wifi.tools.adapter.CleanAdapter;
import app.wifi.tools.data.CleanDataManager;
import common.app.core.utils.settings.store.AdSwitchHelper;
import app.finish.event.EventMessage;
import app.clean.scan.RubbishCleaner;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.LinkedList;

public class PictureCleanFragment extends BaseCleanFragment {

    public PictureCleanFragment(String category, int tabIndex) {
        super(category, tabIndex);
    }

    private void showEmptyState() {
        fileList.setVisibility(View.GONE);
        bottomActionContainer.setVisibility(View.GONE);
        noContentContainer.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).post(this::refreshView);
    }

    private void showFileList() {
        fileList.setVisibility(View.VISIBLE);
        bottomActionContainer.setVisibility(View.VISIBLE);
        noContentContainer.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.updateData(uiModels);
        }
        new Handler(Looper.getMainLooper()).post(this::refreshView);
    }

    private void loadFiles(LinkedList<File> galleryFiles, LinkedList<File> screenshotFiles, LinkedList<File> cacheFiles, LinkedList<File> downloadFiles) {

        if (tabIndex == 0) {
            allFiles.addAll(galleryFiles);
            allFiles.addAll(screenshotFiles);
        } else if (tabIndex == 1) {
            allFiles.addAll(cacheFiles);
            allFiles.addAll(downloadFiles);
        }

        uiModels.clear();
        for (File file : allFiles) {
            uiModels.add(new CleanUpUiModel(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified(), false));
        }

        if (uiModels.isEmpty()) {
            fileList.post(this::showEmptyState);
        } else {
            fileList.post(this::showFileList);
        }
    }

    public static PictureCleanFragment newInstance(String category, int tabIndex) {
        return new PictureCleanFragment(category, tabIndex);
    }

    @Override
    public void onCleanFinished(@NonNull Pair<Integer, Long> pair) {
        Long totalSize = pair.second;
        if (uiModels.isEmpty()) {
            EventBus.getDefault().post(new EventMessage<>(4010, new Pair<>(tabIndex, totalSize)));
        } else {
            EventBus.getDefault().post(new EventMessage<>(4009, new Pair<>(tabIndex, totalSize)));
        }
    }

    public final void loadFilesInBackground(LinkedList<File> galleryFiles, LinkedList<File> screenshotFiles, LinkedList<File> cacheFiles, LinkedList<File> downloadFiles) {
        RubbishCleaner.execute(() -> loadFiles(galleryFiles, screenshotFiles, cacheFiles, downloadFiles));
    }

    @Override
    public void initViews() {
        // 按分类名称的哈希值匹配分类
        int index;
        switch (category.hashCode()) {
            case 656082:
                index = category.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case 719625:
                index = category.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case 1107293:
                index = category.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            case 1132427:
                index = category.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 1149350:
                index = category.equals(StringDecoder.decode("")) ? 3 : -1;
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
                throw new IllegalArgumentException(StringDecoder.decode("") + category);
        }

        LinkedList<File> galleryFiles = CleanDataManager.getInstance().getGalleryFiles();
        LinkedList<File> screenshotFiles = CleanDataManager.getInstance().getScreenshotFiles();
        LinkedList<File> cacheFiles = CleanDataManager.getInstance().getCacheFiles();
        LinkedList<File> downloadFiles = CleanDataManager.getInstance().getDownloadFiles();

        allFiles.clear();

        loadFilesInBackground(galleryFiles, screenshotFiles, cacheFiles, downloadFiles);

        fileList.setItemAnimator(null);
        fileList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        fileList.addItemDecoration(new GridSpacingItemDecoration(4, requireContext().getResources().getDimensionPixelSize(2131165876), false));
        adapter = new CleanAdapter(uiModels, StringDecoder.decode(""));
        fileList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager.destroy();
    }

    @Override
    public void onCleanClick() {
        if (AdSwitchHelper.isAdEnabled(requireContext())) {
            InterstitialAdManager.show(requireActivity(), "", new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    onAdFinished();
                    startCleanAction();
                }

                @Override
                public void onInterstitialAdShowFailed(String s) {
                    onAdFinished();
                    startCleanAction();
                }
            }, StringDecoder.decode(""));
            AdSwitchHelper.recordAdShown(requireContext());
        } else {
            onAdFinished();
            startCleanAction();
        }
    }

    @Override
    public void trackCleanClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }

    @Override
    public void onItemClick(String path) {
        if (AdSwitchHelper.isAdEnabled(requireContext())) {
            InterstitialAdManager.show(requireActivity(), "", new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    onAdFinished();
                    onAdFinishedWithPath(path);
                }

                @Override
                public void onInterstitialAdShowFailed(String s) {
                    onAdFinished();
                    onAdFinishedWithPath(path);
                }
            }, StringDecoder.decode(""));
            AdSwitchHelper.recordAdShown(requireContext());
        } else {
            onAdFinished();
            onAdFinishedWithPath(path);
        }
    }

    @Override
    public void trackDeleteClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }
}

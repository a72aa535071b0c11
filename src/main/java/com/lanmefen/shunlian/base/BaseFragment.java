/*
 * Base fragment that inflates a shared wrapper layout, places the subclass layout from getLayoutId
 * inside its root_frame, binds views with ButterKnife and then calls initView. The view is cached
 * in rootView, so later onCreateView calls return it unchanged. Subclasses toggle the wrapper's
 * loading indicator through showLoading and hideLoading.
 */
package com.lanmefen.shunlian.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanmefen.shunlian.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseFragment extends Fragment {
    public View rootView;
    public AVLoadingIndicatorView loadingView;

    /**
     * Does nothing until onCreateView has looked up the indicator.
     */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.hide();
        }
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because rootView survives view recreation, inflation, binding and initView run only on
        // the first call.
        if (rootView == null) {
            rootView = inflater.inflate(2131493029, container, false);
            FrameLayout root = rootView.findViewById(R.id.root_frame);
            inflater.inflate(getLayoutId(), root);
            loadingView = rootView.findViewById(R.id.loading_indicator);
            // Binding comes after the subclass layout is added so its views can be found, and
            // initView runs only after binding.
            ButterKnife.bind(this, rootView);
            initView();
        }
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Overload that builds an explicit Intent from the host activity to the given class.
     */
    public void startActivity(Class<?> desActivity){
        Intent intent = new Intent(getActivity(),desActivity);
        startActivity(intent);
    }
}

/*
 * Stand-in for the core SDK's dialog base: inflates the subclass layout and runs its populate
 * steps in order once the view exists.
 */
package com.squareup.component.common.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<T> extends DialogFragment {
    public abstract int getLayoutId();

    public abstract int getAnimationStyle();

    public abstract boolean outSideCancel();

    public abstract void retrieveArgumentBundle();

    public abstract void setupLayout(View view);

    public abstract void bindListener();

    public abstract void onPrePopulate();

    public abstract void loadData();

    public abstract void onPopulate(T model);

    public abstract void onPopulateError(String error);

    public abstract void onPostPopulate();

    public abstract View _$_findCachedViewById(int id);

    public abstract void _$_clearFindViewByIdCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireDialog().setCanceledOnTouchOutside(outSideCancel());
        requireDialog().getWindow().setWindowAnimations(getAnimationStyle());
        retrieveArgumentBundle();
        setupLayout(view);
        bindListener();
        onPrePopulate();
        loadData();
        onPostPopulate();
    }
}

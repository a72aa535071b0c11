/*
 * Both public fields must be set before this observer is added to the fragment's lifecycle,
 * because both callbacks dereference holder and onDestroy dereferences fragment to unregister
 * itself.
 */
package com.lanmefen.shunlian.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Forwards a fragment's create and destroy events to a holder.
 */
public class FragmentLifecycleForwarder implements LifecycleObserver {
    public BaseFragment fragment;
    public BaseViewHolder holder;
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        holder.onHolderCreate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        holder.onHolderDestroy();
        fragment.getLifecycle().removeObserver(this);
    }
}

/*
 * View holder that registers itself with its activity's lifecycle on construction and calls
 * onLifecycleCreate and onLifecycleDestroy as the activity reaches those events. onHolderCreate
 * and onHolderDestroy are empty hooks that FragmentLifecycleForwarder calls for a fragment's
 * lifecycle.
 */
package com.lanmefen.shunlian.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(BaseActivity activity,@NonNull View itemView) {
        super(itemView);
        observeLifecycle(activity);
    }

    /**
     * Forwards the activity's create and destroy events to this holder.
     */
    public final void observeLifecycle(BaseActivity activity){
        // A LifecycleRegistry replays past events to a newly added observer, so ON_CREATE still
        // arrives if the activity is already created.
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate(){
                onLifecycleCreate();
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy(){
                onLifecycleDestroy();
                // Unregistering drops the activity's reference to this observer and, through it,
                // to the holder.
                activity.getLifecycle().removeObserver(this);
            }
        });
    }

    public void onLifecycleCreate(){}
    public void onLifecycleDestroy(){}
    public void onHolderCreate(){}
    public void onHolderDestroy(){}
}

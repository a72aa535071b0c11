package com.hp.adapter.view.ui.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.part.mock.bi.track.ExEvent;
import com.part.mock.bi.track.type.ClickType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OutBaseAct extends Activity {

    public HashMap _$_findViewCache;

    public Disposable timerDisposable;

    public AppCompatTextView timerText;
    public AppCompatImageView icon;

    public FinishListener listener;

    @Override
    public void onBackPressed() {
        ExEvent.trackClick(ClickType.BACK_PRESSED.getEventDetail());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
        }
    }

    public final void resetTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public final void setListener(FinishListener listener) {
        this.listener = listener;
    }

    // Counts down from 3 in the timer text, then hides it and notifies the listener.
    public final void startCountdown() {
        if (timerText == null) {
            return;
        }
        if (icon == null) {
            return;
        }
        if (timerDisposable != null) {
            return;
        }
        timerText.setVisibility(View.VISIBLE);
        timerDisposable =
                Observable.intervalRange(0, 4, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long t) {
                        if (t != null) {
                            getTimerText().setText(String.valueOf(3 - t.longValue()));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        getTimerText().setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                })
                .doOnError(ErrorIgnoreConsumer.INSTANCE)
                .subscribe(TickIgnoreConsumer.INSTANCE, SubscribeErrorConsumer.INSTANCE);
    }

    public final AppCompatTextView getTimerText() {
        return this.timerText;
    }

    public final void setTimerText(AppCompatTextView appCompatTextView) {
        this.timerText = appCompatTextView;
    }

    public final AppCompatImageView getIcon() {
        return this.icon;
    }

    public final void setIcon(AppCompatImageView appCompatImageView) {
        this.icon = appCompatImageView;
    }

    public interface FinishListener {
        public void onFinish();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }

}

package com.hp.adapter.view.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ext.base.app.support.helper.ActivityUtils;

import app.StringDecoder;
import lib.app.common.core.util.ScreenUtils;

public class LockView extends RelativeLayout {

    public Context context;
    public CountDownTimer timer;
    public int screenWidth;
    public FinishListener listener;

    public static boolean touchEnabled = false;
    public float downX;
    public float downY;

    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(context);
        startCountdown();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();
                return super.onInterceptTouchEvent(event);
            }
            case MotionEvent.ACTION_MOVE: {
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                float distanceX = Math.abs(currentX - downX);
                float distanceY = Math.abs(currentY - downY);
                return distanceX > distanceY;
            }
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                onReleased(event.getRawX());
                return true;
            case MotionEvent.ACTION_CANCEL:
                onReleased(event.getRawX());
                return true;
            default:
                return true;
        }
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        float distanceX = Math.abs(currentX - downX);
        float distanceY = Math.abs(currentY - downY);
        if (distanceX > distanceY) {
            slideTo(currentX);
        }
        return true;
    }

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }

    // Past 40% of the screen width the view slides out and finishes, otherwise it slides back.
    public final void onReleased(float x) {
        if (x - downX > screenWidth * 0.4) {
            animateTo(screenWidth - getLeft(), true);
        } else {
            animateTo(-getLeft(), false);
        }
    }

    public void slideTo(float x) {
        float move = x - downX;
        if (move < 0) {
            move = 0;
        }
        setTranslationX(move);
    }

    public final void animateTo(float x, boolean isFinish) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, StringDecoder.decode(""), x);
        ValueAnimator.AnimatorUpdateListener updateListener = valueAnimator -> {};
        animator.addUpdateListener(updateListener);
        animator.setDuration(250).start();
        if (isFinish) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.onFinish();
                    } else {
                        ActivityUtils.finish(context);
                    }
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public static boolean setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
        return enabled;
    }

    // Touch handling is only enabled three seconds after the view is created.
    public final void startCountdown() {
        setTouchEnabled(false);
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(3000, 1) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                setTouchEnabled(true);
            }
        };
        timer.start();
    }

    public interface FinishListener {
        void onFinish();
    }
}

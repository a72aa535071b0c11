package com.hp.adapter.view.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hp.adapter.view.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.StringDecoder;
import lib.app.support.core.util.TaskScheduler;

public class ClockView extends LinearLayout {

    public int timeColor;
    public float textSize;
    public int dataColor;
    public float dataSize;

    public Context context;
    public TextView timeView;
    public TextView dateView;

    public TickHandler handler;
    public Runnable tickTask;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init(context);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        timeColor = array.getColor(R.styleable.ClockView_timeColor,
                Color.parseColor(StringDecoder.decode("")));
        textSize = array.getDimension(R.styleable.ClockView_timeSize,
                context.getResources().getDimension(R.dimen.out_clock_view_time_size)) / density;
        dataColor = array.getColor(R.styleable.ClockView_dataColor,
                Color.parseColor(StringDecoder.decode("")));
        dataSize = array.getDimension(R.styleable.ClockView_dataSize,
                context.getResources().getDimension(R.dimen.out_clock_view_data_size)) / density;
        array.recycle();
    }

    public final void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.out_view_ex_clock, null);
        timeView = view.findViewById(R.id.tv_time);
        dateView = view.findViewById(R.id.tv_date);
        timeView.setTextSize(textSize);
        timeView.setTextColor(timeColor);
        dateView.setTextSize(dataSize);
        dateView.setTextColor(dataColor);
        addView(view);
        updateTime();
        handler = new TickHandler(this.context);
        // The scheduled task only posts a message; the text is updated on the handler's thread.
        tickTask = () -> postTick();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tick runs while the view is attached; onDetachedFromWindow cancels it.
        TaskScheduler.schedule(tickTask, 1L, 1L, TimeUnit.SECONDS);
    }

    private void postTick() {
        handler.sendEmptyMessage(77);
    }

    public static void refreshTime(ClockView view) {
        view.updateTime();
    }

    public final void updateTime() {
        if (isChineseLocale(context)) {
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINESE);
            String[] timeArray = format.format(new Date(System.currentTimeMillis())).split(StringDecoder.decode(""));
            timeView.setText(timeArray[3] + StringDecoder.decode("") + timeArray[4]);
            dateView.setText(timeArray[1] + StringDecoder.decode("") + timeArray[2] + StringDecoder.decode("") + timeArray[6]);
        } else {
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""), Locale.ENGLISH);
            String[] array = format.format(new Date(System.currentTimeMillis())).split(StringDecoder.decode(""));
            timeView.setText(array[3] + StringDecoder.decode("") + array[4]);
            dateView.setText(array[6].substring(0, 3) + StringDecoder.decode("") + array[1] + " " + array[2]);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (tickTask != null) {
                if (handler != null) {
                    handler.removeCallbacks(tickTask);
                }
                TaskScheduler.cancel(tickTask);
            }
        } catch (Exception ignored) {
        }
    }

    public boolean isChineseLocale(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage().endsWith(StringDecoder.decode(""));
    }

    public class TickHandler extends Handler {
        public WeakReference<Context> contextRef;

        public TickHandler(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            if (contextRef != null) {
                Context context = contextRef.get();
                if (context != null && msg.what == 77) {
                    refreshTime(ClockView.this);
                }
            }
        }
    }
}

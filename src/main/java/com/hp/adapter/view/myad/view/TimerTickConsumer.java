package com.hp.adapter.view.myad.view;

import io.reactivex.functions.Consumer;

public final class TimerTickConsumer<T> implements Consumer<Long> {
    public static final TimerTickConsumer INSTANCE = new TimerTickConsumer<>();

    @Override
    public final void accept(Long tick) {
    }
}

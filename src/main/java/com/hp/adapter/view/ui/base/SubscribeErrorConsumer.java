package com.hp.adapter.view.ui.base;

import io.reactivex.functions.Consumer;

public final class SubscribeErrorConsumer<T> implements Consumer<Throwable> {
    public static final SubscribeErrorConsumer INSTANCE;

    @Override
    public final void accept(Throwable th) {
    }

    static {
        SubscribeErrorConsumer subscribeErrorConsumer = new SubscribeErrorConsumer<>();
        INSTANCE = subscribeErrorConsumer;
    }
}

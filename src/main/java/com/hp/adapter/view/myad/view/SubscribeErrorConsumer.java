package com.hp.adapter.view.myad.view;

import io.reactivex.functions.Consumer;

public final class SubscribeErrorConsumer<T> implements Consumer<Throwable> {
    public static final SubscribeErrorConsumer INSTANCE = new SubscribeErrorConsumer<>();

    @Override
    public final void accept(Throwable error) {
    }
}

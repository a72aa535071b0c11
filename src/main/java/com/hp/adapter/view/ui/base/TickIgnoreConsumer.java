package com.hp.adapter.view.ui.base;

import io.reactivex.functions.Consumer;

public final class TickIgnoreConsumer<T> implements Consumer<Long> {
    public static final TickIgnoreConsumer INSTANCE;

    @Override
    public final void accept(Long l) {
    }

    static {
        TickIgnoreConsumer tickIgnoreConsumer = new TickIgnoreConsumer<>();
        INSTANCE = tickIgnoreConsumer;
    }
}

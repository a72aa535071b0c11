package com.hp.adapter.view.ui.base;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreConsumer<T> implements Consumer<Throwable> {

    public static final ErrorIgnoreConsumer INSTANCE;

    static {
        ErrorIgnoreConsumer errorIgnoreConsumer = new ErrorIgnoreConsumer<>();
        INSTANCE = errorIgnoreConsumer;
    }

    @Override
    public final void accept(Throwable t) {
    }

}

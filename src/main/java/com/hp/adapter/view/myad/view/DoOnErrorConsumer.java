package com.hp.adapter.view.myad.view;

import io.reactivex.functions.Consumer;

public final class DoOnErrorConsumer<T> implements Consumer<Throwable> {
    public static final DoOnErrorConsumer INSTANCE = new DoOnErrorConsumer<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}

/*
 * A DisposableSubscriber whose callbacks do nothing. Its onStart keeps the default unbounded
 * request, so a subclass that overrides onStart must call super.onStart() to receive items.
 */
package com.lx.competition.core.rx;

import io.reactivex.subscribers.DisposableSubscriber;

public class LxSubscriber<T> extends DisposableSubscriber<T> {

    public LxSubscriber() {
        super();
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override public void onNext(T t) {

    }

    @Override public void onError(Throwable t) {

    }

    @Override public void onComplete() {

    }
}

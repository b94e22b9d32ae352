/*
 * Provides FlowableTransformers, used through compose(), that set which threads a Flowable chain
 * runs on.
 */
package com.lx.competition.core.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxSchedulers {

    public RxSchedulers() {

    }

    /**
     * Subscribes and runs upstream work on the io pool, then delivers items on the Android main
     * thread, where subscribers such as the progress ones can touch dialogs and toasts.
     */
    public static <T> FlowableTransformer<T, T> io_main() {
        return new FlowableTransformer<T, T>() {

            @Override public Publisher<T> apply(Flowable<T> upstream) {
                return upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Keeps both subscription and delivery on the io pool, for results that never touch the UI.
     * observeOn may still deliver items on a different io worker than the upstream one.
     */
    public static <T> FlowableTransformer<T, T> io_io() {
        return new FlowableTransformer<T, T>() {

            @Override public Publisher<T> apply(Flowable<T> upstream) {
                return upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io());
            }
        };
    }
}

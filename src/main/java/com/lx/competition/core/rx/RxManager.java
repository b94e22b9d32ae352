/*
 * Collects subscriptions in one CompositeDisposable so they can all be cancelled together.
 */
package com.lx.competition.core.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {

    private CompositeDisposable mCompositeDisposable;

    public RxManager() {
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * add Disposable to CompositeDisposable
     *
     * @param d Disposable
     */
    public void add(Disposable d) {
        mCompositeDisposable.add(d);
    }

    /**
     * cancel Subscription
     */
    public void clear() {
        // dispose() ends the container itself, so any Disposable passed to add() afterwards is
        // disposed at once. The isDisposed check makes repeated calls harmless.
        if (mCompositeDisposable.isDisposed()) {
            return;
        }
        mCompositeDisposable.dispose();
    }
}

/*
 * Fetches the app version name from the model and passes it to the view. The view gets "1.0"
 * whenever the value is empty or the request fails, so every path ends in a version callback.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.mine.AboutUsContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public class AboutUsPresenterImpl extends AboutUsContract.Presenter {

    @Override
    public void getVersionName(Context context) {

        Disposable subscribe = mModelMeta.getVersionName(context)
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                        // A null or empty version string is replaced by "1.0".
                        mViewMeta.onVersionNameCallback(TextUtils.isEmpty(s) ? "1.0" : s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure is reported as the "1.0" fallback rather than as an error, so
                        // the view needs no error handling for this call.
                        mViewMeta.onVersionNameCallback("1.0");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mRxManager.add(subscribe);

    }
}

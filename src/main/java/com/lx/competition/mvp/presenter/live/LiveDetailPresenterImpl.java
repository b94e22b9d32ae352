/*
 * Requests the playback link for the live entry with the given id and routes the reply to the view
 * through LiveLinkSubscriber, which also gets the caller's progress dialog; the subscription is
 * registered with mRxManager.
 */
package com.lx.competition.mvp.presenter.live;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.live.LiveDetailContract;

public class LiveDetailPresenterImpl extends LiveDetailContract.Presenter {

    @Override
    public void queryLiveLink(Context context, MaterialDialog progressDialog, int id) {
        mRxManager.add(mModelMeta.queryLiveLink(id)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LiveLinkSubscriber(this, context, true, progressDialog)));
    }
}

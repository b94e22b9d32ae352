/*
 * Asks the model which members of a chat channel are online and passes the result to the view. A
 * successful request delivers the member list through onLineMemberCallback, and any error triggers
 * onLineMemberErrorCallback. The subscription is added to mRxManager, and no dialog is given to
 * the progress subscriber.
 */
package com.lx.competition.mvp.presenter.chat;

import android.content.Context;

import com.lx.competition.core.rx.LxProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.mvp.contract.team.OnLineContract;

import java.util.List;

public class OnLinePresenterImpl extends OnLineContract.Presenter {

    @Override
    public void queryOnLineMember(Context context, String token, String channedlId) {
        mRxManager.add(mModelMeta
                .queryOnLineMember(token,channedlId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxProgressSubscriber<List<ChatMemberEntity>>(context, null, true) {

                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onResponse(List<ChatMemberEntity> list) {
                        mViewMeta.onLineMemberCallback(list);
                    }

                    @Override
                    public void _onError(Throwable t) {
                        // The Throwable is dropped, so the view cannot tell one failure cause from
                        // another.
                        mViewMeta.onLineMemberErrorCallback();
                    }
                }));
    }
}

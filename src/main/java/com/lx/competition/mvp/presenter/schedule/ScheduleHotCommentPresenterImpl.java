/*
 * Issues the comment requests for the hot-comment view. queryCommentList loads comments for an id
 * and type through ScheduleCommentListSubscriber. sendComment posts new text through
 * ScheduleCommentSendSubscriber, which also gets the caller's progress dialog.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.schedule.ScheduleHotCommentContract;

@SuppressWarnings("ALL")
public class ScheduleHotCommentPresenterImpl extends ScheduleHotCommentContract.Presenter {

    @Override
    public void queryCommentList(Context context, int id, int type) {
        String token = LXApplication.getInstance().getToken();
        mRxManager.add(mModelMeta.queryCommentList(token, id, type)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ScheduleCommentListSubscriber(this, context, true)));
    }

    @Override
    public void sendComment(Context context, MaterialDialog progressDialog, int id, String commentContent) {
        String token = LXApplication.getInstance().getToken();
        // The third argument is the fixed value 2, in the position where queryCommentList passes
        // its caller's type. The token is read again on each call.
        mRxManager.add(mModelMeta.sendComment(token, id, 2, commentContent)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ScheduleCommentSendSubscriber(this, context, true, progressDialog)));
    }
}

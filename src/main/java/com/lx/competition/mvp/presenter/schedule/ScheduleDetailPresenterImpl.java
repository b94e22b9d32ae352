/*
 * Requests the details of one schedule for the view. It reads the current token from the
 * application instance on each call and hands the result to ScheduleDetailSubscriber with its
 * dialog flag set to true.
 */
package com.lx.competition.mvp.presenter.schedule;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.mvp.contract.schedule.ScheduleDetailContract;

@SuppressWarnings("ALL")
public class ScheduleDetailPresenterImpl extends ScheduleDetailContract.Presenter {

    @Override
    public void queryScheduleDetail(Context context, String scheduleId) {
        String token = LXApplication.getInstance().getToken();
        mRxManager.add(mModelMeta.queryScheduleDetail(token, scheduleId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ScheduleDetailSubscriber(this, context, true)));
    }
}

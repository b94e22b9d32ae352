/*
 * Follows the same request flow as the completed-match presenter, but passes 1 instead of 2 as the
 * second argument to queryMineList. Results and errors go to the same-named view callbacks.
 */
package com.lx.competition.mvp.presenter.mine.match;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.match.MineMatchWaitContract;

import java.util.List;

/***
 * 纪录待开始赛事presenter
 *
 */
public class MineMatchWaitPresenterImpl extends MineMatchWaitContract.Presenter {

    @Override
    public void queryMineList(Context context) {
        mRxManager.add(mModelMeta.queryMineList(LXApplication.getInstance().getToken(),
                1).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<List<ScheduleEntity>>(context, true) {

            @Override
            public void _handleSuccess(BaseEntity<List<ScheduleEntity>> data) {
                // A response with no data is routed to the error callback with
                // CODE_REQUEST_FAILED. An empty list still counts as success.
                if (data.getData() == null) {
                    mViewMeta.onMineListErrorCallback(data, CODE_REQUEST_FAILED);
                    return;
                }
                mViewMeta.onMineListCallback(data.getData());
            }

            @Override
            public void _handleFailure(BaseEntity<List<ScheduleEntity>> data) {
                mViewMeta.onMineListErrorCallback(data, CODE_REQUEST_FAILED);
            }

            @Override
            public void _handleError(LxException e) {
                super._handleError(e);
                // No entity exists on this path, so null is passed. CODE_REQUEST_ERROR lets the
                // view tell a thrown error apart from a server-reported failure.
                mViewMeta.onMineListErrorCallback(null, CODE_REQUEST_ERROR);
            }
        }));
    }
}

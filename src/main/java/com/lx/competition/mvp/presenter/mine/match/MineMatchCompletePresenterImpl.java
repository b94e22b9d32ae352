/*
 * Fetches the user's schedule list with the app token and the fixed argument 2, then reports the
 * outcome to the view through one success callback and one error callback. A null payload and a
 * server-side failure both report CODE_REQUEST_FAILED along with the response envelope. A thrown
 * error reports CODE_REQUEST_ERROR with no envelope.
 */
package com.lx.competition.mvp.presenter.mine.match;

import android.content.Context;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.match.MineMatchCompleteContract;

import java.util.List;

/***
 * 纪录已完成赛事presenter
 *
 */
public class MineMatchCompletePresenterImpl extends MineMatchCompleteContract.Presenter {

    @Override
    public void queryMineList(Context context) {
        mRxManager.add(mModelMeta.queryMineList(LXApplication.getInstance().getToken(),
                2).compose(RxSchedulers.io_main()).subscribeWith(new LxBaseSubscriber<List<ScheduleEntity>>(context, true) {

            @Override
            public void _handleSuccess(BaseEntity<List<ScheduleEntity>> data) {
                // An empty list is not null, so it still reaches onMineListCallback. Only a
                // missing payload is treated as a failed request.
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
                // The view receives null here instead of an entity, so its error handler must
                // accept a null first argument.
                mViewMeta.onMineListErrorCallback(null, CODE_REQUEST_ERROR);
            }
        }));
    }
}

/*
 * Loads the current user's integral record list with the application token, rewrites each record's
 * reward time into a display time, and hands the result to the view. The request is one chain: the
 * model query, a map over the response, composition with RxSchedulers.io_main, then an
 * LxBaseSubscriber whose success, failure and error hooks call the view's two callbacks. The
 * resulting subscription is registered with mRxManager.
 */
package com.lx.competition.mvp.presenter.task;

import android.content.Context;
import android.text.TextUtils;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.IntegralListEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.task.ReceiveRecordContract;
import com.lx.competition.util.LXTimeUtils;

import io.reactivex.functions.Function;

import java.util.List;

public class ReceiveRecordPresenterImpl extends ReceiveRecordContract.Presenter {
    @Override
    public void queryIntegralList(Context context) {
        mRxManager.add(mModelMeta.queryIntegralList(LXApplication.getInstance().getToken())
                .map(new Function<BaseEntity<IntegralListEntity>, BaseEntity<IntegralListEntity>>() {
                    @Override
                    public BaseEntity<IntegralListEntity> apply(BaseEntity<IntegralListEntity> baseEntity)
                            throws Exception {
                        // Convert each record's reward time into its display form
                        if (baseEntity != null
                                && TextUtils.equals(baseEntity.getCode(), "success")
                                && baseEntity.getData() != null
                                && baseEntity.getData().getList() != null
                                && !baseEntity.getData().getList().isEmpty()) {
                            // Conversion happens only for a "success" code with a non-empty list.
                            // A null entity, any other code, null data or an empty list passes
                            // through unchanged to the subscriber, and TextUtils.equals also
                            // accepts a null code.
                            List<IntegralListEntity.ListBean> _masterList = baseEntity.getData().getList();
                            // The size is read once before the loop. With three records, indices
                            // 0, 1 and 2 each get setTime with their transformed reward_time, and
                            // the loop stops when i reaches 3.
                            int size = _masterList.size();
                            int i = 0;
                            while (i < size) {
                                baseEntity.getData().getList().get(i).setTime(
                                        LXTimeUtils._taskTimeTransform(_masterList.get(i).getReward_time()));
                                i++;
                            }
                        }
                        // The same entity object is returned, so the subscriber receives the
                        // records with their time fields already filled.
                        return baseEntity;
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<IntegralListEntity>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<IntegralListEntity> integralListEntity) {
                        mViewMeta.onIntegralListCallback(integralListEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<IntegralListEntity> integralListEntity) {
                        // A failure response passes its entity through, so the view can read its
                        // code or message.
                        mViewMeta.onIntegralListErrorCallback(integralListEntity);
                    }

                    @Override
                    public void _handleError(LxException ex) {
                        super._handleError(ex);
                        // Exceptions reach the view as a null entity after the base handling in
                        // super, so onIntegralListErrorCallback must check for null before reading
                        // fields.
                        mViewMeta.onIntegralListErrorCallback(null);
                    }
                }));
    }

    public ReceiveRecordPresenterImpl() {
    }
}

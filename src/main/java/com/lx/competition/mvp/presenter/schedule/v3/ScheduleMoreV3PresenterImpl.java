/*
 * Loads one page of the home schedule list, fills in each match item's display time, date and
 * status from its start and end times, and hands the result to the view. queryHomeScheduleList
 * builds the chain in order: the model request, a map that enriches the items in place, the
 * io_main transformer, and a subscriber. The subscriber routes success, failure and error to a
 * single view callback, with a flag that marks failure.
 */
package com.lx.competition.mvp.presenter.schedule.v3;

import android.content.Context;
import android.text.TextUtils;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.schedule.v3.ScheduleMoreV3Contract;
import com.lx.competition.util.DateUtils;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.util.LogUtils;

import io.reactivex.functions.Function;

import java.util.List;

public class ScheduleMoreV3PresenterImpl extends ScheduleMoreV3Contract.Presenter {
    /**
     * 查询首页赛事列表
     */
    @Override
    public void queryHomeScheduleList(Context context, int pageNumber, int pageSize) {
        mRxManager.add(mModelMeta
                .queryScheduleList(pageNumber, pageSize)
                .map(new Function<BaseEntity<MatchSingleList>, BaseEntity<MatchSingleList>>() {
                    @Override
                    public BaseEntity<MatchSingleList> apply(BaseEntity<MatchSingleList> matchSingleListBaseEntity) throws Exception {
                        // The guards return the entity untouched whenever there is nothing to
                        // enrich: a null entity, a code other than "success", null data, or a null
                        // or empty list. For example, a reply whose code is "error" skips the loop
                        // and reaches the subscriber as it came.
                        if (matchSingleListBaseEntity == null) {
                            return matchSingleListBaseEntity;
                        }
                        if (!TextUtils.equals(matchSingleListBaseEntity.getCode(), "success")) {
                            return matchSingleListBaseEntity;
                        }
                        if (matchSingleListBaseEntity.getData() == null) {
                            return matchSingleListBaseEntity;
                        }
                        if (matchSingleListBaseEntity.getData().getList() == null) {
                            return matchSingleListBaseEntity;
                        }
                        if (matchSingleListBaseEntity.getData().getList().isEmpty()) {
                            return matchSingleListBaseEntity;
                        }
                        List<MatchSingleList.ItemBean> itemBeanList = matchSingleListBaseEntity.getData().getList();
                        int size = itemBeanList.size();
                        LogUtils.i("Item Size-->" + size);
                        // Each item is changed in place; both status fields compare the same start
                        // and end times, and each call reads DateUtils.getCommonDate1()
                        // separately.
                        for (int i = 0; i < size; i++) {
                            MatchSingleList.ItemBean itemBean = itemBeanList.get(i);
                            //主页时间处理
                            itemBean.setTime(LXTimeUtils._getMatchTime1(itemBean.getStart_time()));
                            itemBean.setDate(LXTimeUtils._getMatchDate(itemBean.getStart_time()));
                            itemBean.setStatusCode(DateUtils.compareTimeSecondsInt(itemBean.getStart_time(), itemBean.getEnd_time(), DateUtils.getCommonDate1()));
                            itemBean.setStatusInfo(DateUtils.compareTimeSecondsString(itemBean.getStart_time(), itemBean.getEnd_time(), DateUtils.getCommonDate1()));
                        }
                        // The list written back is the same reference that was just modified.
                        matchSingleListBaseEntity.getData().setList(itemBeanList);
                        return matchSingleListBaseEntity;
                    }
                })
                .compose(RxSchedulers.<BaseEntity<MatchSingleList>>io_main())
                .subscribeWith(new LxBaseSubscriber<MatchSingleList>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<MatchSingleList> entity) {
                        // The second argument is the failure flag: false here, and true for a
                        // failure reply that still carries its entity.
                        mViewMeta.onHomeScheduleListCallback(entity, false);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<MatchSingleList> entity) {
                        mViewMeta.onHomeScheduleListCallback(entity, true);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // The base handling runs first, then the view gets a null entity with the
                        // failure flag set, so onHomeScheduleListCallback must accept null.
                        super._handleError(e);
                        mViewMeta.onHomeScheduleListCallback(null, true);
                    }
                }));
    }
}

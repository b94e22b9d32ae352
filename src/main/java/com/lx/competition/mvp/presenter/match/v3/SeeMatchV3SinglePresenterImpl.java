/*
 * Loads one page of single-match entries through the model and, when a first-page initial request
 * comes back empty, requests the same page again as a load-backwards request. It then converts the
 * raw list into display items and delivers the response to the view through success or error
 * callbacks. The request type is held in a one-element array so the reactive steps can switch it
 * mid-stream, and every view callback reports the type that was actually used. The resulting
 * subscription is handed to mRxManager.
 */
package com.lx.competition.mvp.presenter.match.v3;

import android.content.Context;
import android.text.TextUtils;

import com.lx.competition.core.alias.PullDownOperate;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v3.SeeMatchV3SingleContract;
import com.lx.competition.util.LxMatchConvertUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class SeeMatchV3SinglePresenterImpl extends SeeMatchV3SingleContract.Presenter {

    @Override
    public void queryMatchList(Context context, PullDownOperate operateType, String gameId, String placesId, final String gameKey, final int page, final int size, final String alias, final List<MatchSingleList.ItemBean> preMatchList) {


        // A one-element array, because anonymous classes can only capture effectively final
        // locals, yet the concatMap step must replace the request type for the later steps and
        // callbacks.
        final PullDownOperate[] operateTypeCopy = {operateType};

        Disposable subscribe = mModelMeta.queryMatchList(operateType, gameId, placesId, page, size)


                .concatMap(new Function<BaseEntity<MatchSingleList>, Publisher<BaseEntity<MatchSingleList>>>() {


                    @Override
                    public Publisher<BaseEntity<MatchSingleList>> apply(BaseEntity<MatchSingleList> entity) throws Exception {

                        // A null response, missing data or any code other than "success" is passed
                        // through unchanged to the later steps.
                        if (entity == null || entity.getData() == null || !TextUtils.equals(entity.getCode(), "success")) {
                            return Flowable.just(entity);
                        }


                        if (entity.getData().getList().isEmpty() && operateTypeCopy[0] == PullDownOperate.INITIALIZE) {
                            //判断如果是初始化的请求,并且数据为空，则尝试向前加载

                            if (page == 1) {
                                //第一页，仍然没有值，向前加载
                                operateTypeCopy[0] = PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE;
                                // For example, INITIALIZE with page 1 and an empty list switches
                                // the type to INITIALIZE_EMPTY_AND_LOAD_PRE and re-requests page
                                // 1, and that second response replaces the empty one downstream;
                                // an empty list on any other page falls through to the unchanged
                                // response below.
                                return mModelMeta.queryMatchList(operateTypeCopy[0], gameId, placesId, page, size);
                            }


                        }


                        return Flowable.just(entity);
                    }
                })


                .map(new Function<BaseEntity<MatchSingleList>, BaseEntity<MatchSingleList>>() {
                    @Override
                    public BaseEntity<MatchSingleList> apply(BaseEntity<MatchSingleList> entity) throws Exception {

                        // Non-success responses and responses without data or a list skip
                        // conversion and reach the subscriber as they are.
                        if (entity == null || !TextUtils.equals(entity.getCode(), "success")) {
                            return entity;
                        }

                        if (entity.getData() == null || entity.getData().getList() == null) {
                            //服务端没有返回合法的数据
                            return entity;
                        }

                        List<MatchSingleList.ItemBean> entityList = entity.getData().getList();
                        // Converted items are appended to this same response's resultList rather
                        // than returned separately, so the raw list stays as the server sent it.
                        List<MatchSingleList.ItemBean> entityResultList = entity.getData().getResultList();

                        if (entityList.isEmpty()) {

                            return entity;
                        }

                        boolean isLoadPre;

                        // Both LOAD_PRE and the empty-initialize retry count as loading backwards,
                        // while INITIALIZE and every other type convert forwards; this flag is
                        // passed to convertList along with preMatchList.
                        if (operateTypeCopy[0] == PullDownOperate.LOAD_PRE) {

                            isLoadPre = true;
                        } else if (operateTypeCopy[0] == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {

                            //直接空开始，然后倒着走的
                            isLoadPre = true;
                        } else {
                            isLoadPre = false;
                        }


                        //将转换后的数据添加到resultList中
                        entityResultList.addAll(LxMatchConvertUtils.convertList(entityList, preMatchList, gameKey, alias, isLoadPre));


                        return entity;
                    }
                })
                .compose(RxSchedulers.<BaseEntity<MatchSingleList>>io_main())
                .subscribeWith(new LxBaseSubscriber<MatchSingleList>(context, false) {
                    @Override
                    public void _handleSuccess(BaseEntity<MatchSingleList> baseEntity) {
                        // Reads the array at delivery time, so after a retry the view receives
                        // INITIALIZE_EMPTY_AND_LOAD_PRE instead of the type the caller passed.
                        mViewMeta.onQueryListCallback(operateTypeCopy[0], baseEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<MatchSingleList> baseEntity) {
                        mViewMeta.onQueryListErrorCallback(operateTypeCopy[0], baseEntity, CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException exception) {

                        super._handleError(exception);
                        // Errors reach the view with no entity and CODE_REQUEST_ERROR, unlike
                        // non-success responses, which carry the entity and CODE_REQUEST_FAILED.
                        mViewMeta.onQueryListErrorCallback(operateTypeCopy[0], null, CODE_REQUEST_ERROR);
                    }
                });

        mRxManager.add(subscribe);


    }
}

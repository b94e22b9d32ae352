/*
 * Drives the match hall screen's four requests: building pager items, querying match status,
 * starting a sign-up and submitting an order. Each method takes an observable from mModelMeta,
 * composes it with RxSchedulers.io_main(), subscribes, and adds the resulting subscription to
 * mRxManager. Results reach the screen only through mViewMeta callbacks. The three network
 * requests share one pattern, where success goes to a success callback and both failure and error
 * go to a matching error callback.
 */
package com.lx.competition.mvp.presenter.match.v2;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchStatus;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.v2.MatchFunHallContract;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class MatchFunHallPresenterImpl extends MatchFunHallContract.Presenter{

    @Override
    public void _initializeItem(String imgUrl, String projectName, String translateName, int mpId,int pId) {
        // Passes all five arguments to the model unchanged and forwards whatever list it emits to
        // onItemInitializeCallback.
        mRxManager.add(mModelMeta.initializeItem(imgUrl,projectName,translateName,mpId,pId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new DisposableSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The raw DisposableSubscriber delivers Object, so each emission is cast
                        // to List<ViewPagerItem>; if the model emits any other type, a
                        // ClassCastException is thrown here.
                        _initializeItem((List<ViewPagerItem>) o);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // This overload takes a list, and Java looks up the name in the anonymous
                    // class first, so the call in onNext resolves here rather than recursing into
                    // the presenter's five-argument method.
                    private void _initializeItem(List<ViewPagerItem> viewPagerItemList) {
                        mViewMeta.onItemInitializeCallback(viewPagerItemList);
                    }
                })
        );
    }

    @Override
    public void _queryMatchStatus(Context context, MaterialDialog materialDialog, String token, int mpId, int pId) {
        mRxManager.add(mModelMeta.queryMatchStatus(LXApplication.getInstance().getToken(),mpId,pId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<MatchStatus>(context,true,materialDialog){
                    @Override
                    public void _handleSuccess(BaseEntity<MatchStatus> entity) {
                        mViewMeta.onQueryMatchStatusCallback(entity);
                    }
                    @Override
                    public void _handleFailure(BaseEntity<MatchStatus> entity){
                        mViewMeta.onQueryMatchStatusErrorCallback(entity);
                    }
                    @Override
                    public void _handleError(LxException exception) {
                        // The base handler runs first, then the view gets a null entity, so
                        // onQueryMatchStatusErrorCallback must accept null; that null is how the
                        // view tells a thrown error from a server-reported failure, which carries
                        // its entity.
                        super._handleError(exception);
                        mViewMeta.onQueryMatchStatusErrorCallback(null);
                    }
                })
        );
    }

    @Override
    public void _startSignUp(Context context, MaterialDialog materialDialog, int pId, int mId, int disTypeId, String disTypeName) {
        // The model takes pId, mId, disTypeId and disTypeName first and the application token
        // last, which is a different order from this method's own parameters.
        mRxManager.add(mModelMeta.startSignUp(pId, mId, disTypeId, disTypeName,LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context,true,materialDialog){
                    @Override
                    public void _handleSuccess(BaseEntity<String> entity) {
                        mViewMeta.onStartSignUpCallback(entity);
                    }
                    @Override
                    public void _handleFailure(BaseEntity<String> entity){
                        mViewMeta.onStartSignUpErrorCallback(entity);
                    }
                    @Override
                    public void _handleError(LxException exception) {
                        // As with the status query, the error callback then receives null instead
                        // of an entity.
                        super._handleError(exception);
                        mViewMeta.onStartSignUpErrorCallback(null);
                    }
                })
        );
    }

    @Override
    public void _submitResult(Context context, MaterialDialog materialDialog, int pId) {
        // Despite this method's name, the request sent is the model's submitOrder with pId and the
        // application token, and its String payload goes to onSubmitResultCallback.
        mRxManager.add(mModelMeta.submitOrder(pId,LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context,true,materialDialog){
                    @Override
                    public void _handleSuccess(BaseEntity<String> entity) {
                        mViewMeta.onSubmitResultCallback(entity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> entity) {
                        mViewMeta.onSubmitResultErrorCallback(entity);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        // A null entity again marks a thrown error rather than a failure response.
                        mViewMeta.onSubmitResultErrorCallback(null);
                    }
                })
        );
    }
}

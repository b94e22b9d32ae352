/*
 * Presenter for a match detail screen that runs model queries and hands their results to the view.
 * Each method subscribes to a Flowable from mModelMeta, registers the subscription with
 * mRxManager, and maps the outcome onto mViewMeta callbacks. Most queries pass a Context and
 * MaterialDialog to a progress subscriber and route success with data, success without data,
 * failure and error to separate callbacks. judgeEnrolled chains two requests, asking for captain
 * status only after a successful "not enrolled" answer. isNeedReset is never read here and is
 * passed unchanged to the view.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.MatchDetailContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MatchDetailPresenterImpl extends MatchDetailContract.Presenter {

    @Override
    public void queryViewPagerItem(List<GameInfoEntity> gameInfoList, int selection) {
        // The model builds the pager items from gameInfoList and the selected index. This is the
        // one query that uses a plain LxSubscriber, so it shows no progress dialog.
        mRxManager.add(mModelMeta.queryItemList(gameInfoList, selection).compose(RxSchedulers
            .<List<ViewPagerItem>>io_main()).subscribeWith(new LxSubscriber<List<ViewPagerItem>>() {
            @Override
            public void onNext(List<ViewPagerItem> viewPagerItems) {
                // The base onNext runs before the items reach the view.
                super.onNext(viewPagerItems);
                mViewMeta.onViewPagerItemCallback(viewPagerItems);
            }
        }));
    }

    @Override
    public void queryMatchDetail(int matchId, Context context, MaterialDialog materialDialog,
        final boolean isNeedReset) {
        mRxManager.add(
            mModelMeta.queryMatchDetail(matchId).compose(RxSchedulers.<BaseEntity<List<MatchEntity>>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<List<MatchEntity>>(context, true,
                    materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<List<MatchEntity>> listBaseEntity) {
                        // A successful response that carries no data goes to the same error
                        // callback as a failed request, so the view never receives a null list.
                        if (listBaseEntity.getData() == null) {
                            mViewMeta.onMatchDetailErrorCallback(isNeedReset);
                            return;
                        }
                        mViewMeta.onMatchDetailCallback(listBaseEntity.getData(), isNeedReset);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<MatchEntity>> listBaseEntity) {
                        mViewMeta.onMatchDetailErrorCallback(isNeedReset);
                    }

                    @Override
                    public void _handleError(LxException e) {
                        // The base handling runs first, and the view still gets the error callback
                        // with the caller's isNeedReset.
                        super._handleError(e);
                        mViewMeta.onMatchDetailErrorCallback(isNeedReset);
                    }
                }));
    }

    @Override
    public void queryGameInfo(int matchId, int gameId, Context context, MaterialDialog materialDialog,
        final boolean isNeedReset) {
        mRxManager.add(mModelMeta.queryGameInfoDetail(matchId, gameId)
            .compose(RxSchedulers.<BaseEntity<List<GameInfoEntity>>>io_main())
            .subscribeWith(new LxBaseProgressSubscriber<List<GameInfoEntity>>(context, true,
                materialDialog) {
                @Override
                public void _handleSuccess(BaseEntity<List<GameInfoEntity>> listBaseEntity) {
                    // As with match detail, a success without data is reported to the view as a
                    // game info error.
                    if (listBaseEntity.getData() == null) {
                        mViewMeta.onGameInfoErrorCallback(isNeedReset);
                        return;
                    }
                    mViewMeta.onGameInfoCallback(listBaseEntity.getData(), isNeedReset);
                }

                @Override
                public void _handleFailure(
                    BaseEntity<List<GameInfoEntity>> listBaseEntity) {
                    mViewMeta.onGameInfoErrorCallback(isNeedReset);
                }

                @Override
                public void _handleError(LxException e) {
                    super._handleError(e);
                    mViewMeta.onGameInfoErrorCallback(isNeedReset);
                }
            }));
    }

    @Override
    public void judgeEnrolled(final int game_id, final int project_Id, final Context context,
        MaterialDialog materialDialog) {

        // The enrollment answer is handled on the main thread in doOnNext, then moved back to an
        // io thread for the filter and the captain request. Both requests read the token from
        // LXApplication when they run.
        mRxManager
            .add(mModelMeta
                .judgeIfEnrolled(LXApplication.getInstance()
                    .getToken(), game_id, project_Id).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).doOnNext(new Consumer<BaseEntity<Boolean>>() {
                    @Override public void accept(BaseEntity<Boolean> booleanBaseEntity)
                        throws Exception {
                        // Only a SUCCESS code with data true notifies the view here. For example,
                        // SUCCESS with true calls onJudgeEnrolledCallback, while SUCCESS with
                        // false does nothing at this step.
                        if (booleanBaseEntity.getCode()
                            .equals(ApiAlias.SUCCESS)) {
                            if (booleanBaseEntity.getData()) {
                                //报名
                                mViewMeta.onJudgeEnrolledCallback(booleanBaseEntity);
                            }
                        }
                    }
                }).observeOn(Schedulers.io()).filter(new Predicate<BaseEntity<Boolean>>() {
                    // Only a SUCCESS response whose data is false passes. If the user is already
                    // enrolled, the code is not SUCCESS, or the entity is null, the item is
                    // dropped. The captain request is then never made and the final subscriber
                    // receives no onNext.
                    @Override public boolean test(@NonNull BaseEntity<Boolean> booleanBaseEntity)
                        throws Exception {
                        if (booleanBaseEntity == null) {
                            return false;
                        }
                        if (!booleanBaseEntity.getCode()
                            .equals(ApiAlias.SUCCESS)) {
                            return false;
                        } else {
                            if (!booleanBaseEntity.getData()) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }).flatMap(new Function<BaseEntity<Boolean>, Flowable<BaseEntity<Boolean>>>() {
                    // The enrollment entity is discarded, and the result is replaced by the
                    // captain check for game_id. That BaseEntity<Boolean> is what the progress
                    // subscriber below receives.
                    @Override public Flowable<BaseEntity<Boolean>> apply(
                        @NonNull BaseEntity<Boolean> booleanBaseEntity) throws Exception {
                        return mModelMeta
                            .judgeIsCaptain(LXApplication.getInstance()
                                .getToken(), game_id);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                    new LxBaseProgressSubscriber<Boolean>(context, true, materialDialog) {
                        @Override
                        public void _handleSuccess(BaseEntity<Boolean> booleanBaseEntity) {
                            // A null entity is ignored silently. Otherwise the view gets the
                            // captain answer together with game_id.
                            if (booleanBaseEntity == null) {

                            } else {
                                mViewMeta.onJudgeCaptainCallback(booleanBaseEntity, game_id);
                            }
                        }

                        @Override
                        public void _handleFailure(BaseEntity<Boolean> booleanBaseEntity) {
                            // Failure responses also reach onJudgeCaptainCallback, so the view
                            // must check the entity's code itself.
                            mViewMeta.onJudgeCaptainCallback(booleanBaseEntity, game_id);
                        }

                        @Override
                        public void _handleError(LxException e) {
                            // Unlike the other queries, an error here gets only the base handling
                            // and no view callback.
                            super._handleError(e);
                        }
                    }));

    }

    /**
     * Only the token and shareId are sent to the model. platFormName, title and desc are echoed
     * back to the view along with a flag that is true only on success.
     */
    @Override public void queryShareParams(Context context, MaterialDialog dialog,
        final String platFormName, final String title, final String desc, String shareId) {
        mRxManager.add(mModelMeta.querySharePrams(LXApplication.getInstance()
            .getToken(), shareId)
            .compose(RxSchedulers.<BaseEntity<ShareEntity>>io_main())
            .subscribeWith(new LxBaseProgressSubscriber<ShareEntity>(context, true, dialog) {
                @Override
                public void _handleSuccess(BaseEntity<ShareEntity> shareEntityBaseEntity) {
                    // The flag true marks a successful response.
                    mViewMeta.onSharePramsCallback(shareEntityBaseEntity, platFormName, title, desc,
                        true);
                }

                @Override
                public void _handleFailure(BaseEntity<ShareEntity> shareEntityBaseEntity) {
                    // A failure still passes the response entity, with the flag false.
                    mViewMeta.onSharePramsCallback(shareEntityBaseEntity, platFormName, title, desc,
                        false);
                }

                @Override
                public void _handleError(LxException e) {
                    super._handleError(e);
                    // There is no response entity on error, so the view receives null with false
                    // and must handle a missing entity.
                    mViewMeta.onSharePramsCallback(null, platFormName, title, desc, false);
                }
            }));
    }
}

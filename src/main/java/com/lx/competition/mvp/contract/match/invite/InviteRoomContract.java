/*
 * Declares the contract for an invite room screen. The View receives pager items, room info and
 * prepare results, and the Model returns each query as an RxJava Flowable. The abstract Presenter
 * is typed on both through BasePresenter. Success and error callbacks come in pairs, and both
 * room-info callbacks carry an isLoading flag, as the presenter's queryRoomInfo does.
 */
package com.lx.competition.mvp.contract.match.invite;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.invite.InviteEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

@LxStatus("约战-详情.")
public interface InviteRoomContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onViewPagerItemCallback(List<ViewPagerItem> pagerItems);

        void onRoomInfoCallback(BaseEntity<InviteEntity> entity, boolean isLoading);

        /**
         * Receives both the failed response wrapper and an LxException, with the same isLoading
         * flag as the success callback, so the view can tell which kind of load failed.
         */
        void onRoomInfoErrorCallback(BaseEntity<InviteEntity> error, LxException lxException, boolean isLoading);

        void onPrepareByPrimaryCallback(BaseEntity<String> entity);

        /**
         * Unlike the room-info error, this one reports an int reason code instead of an exception.
         */
        void onPrepareByPrimaryErrorCallback(BaseEntity<String> error, int reason);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<List<ViewPagerItem>> queryViewPagerItem(int gameType, String gameTeamId, String matchId, String userId);

        Flowable<BaseEntity<String>> doPrepareByPrimary(String status, int type);

        Flowable<BaseEntity<InviteEntity>> queryRoomInfo(String userId, String matchId);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty body, so starting the presenter sends no request by itself; a subclass that needs
         * work on start must override it again.
         */
        @Override
        public void onStart() {
        }

        public abstract void queryPagerInfo(int matchFunWay, String gameTeamId, String matchId, String userId);

        public abstract void prepareByPrimary(Context context, MaterialDialog dialog, int type);

        /**
         * Takes a gameTeamId and a loading flag, while the model's queryRoomInfo takes a userId
         * and matchId instead.
         */
        public abstract void queryRoomInfo(Context context, MaterialDialog dialog, String gameTeamId, boolean isLoading);
    }
}

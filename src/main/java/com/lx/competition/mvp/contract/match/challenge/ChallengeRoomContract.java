/*
 * Drives a challenge room screen through five presenter operations: loading room detail, building
 * ViewPagerItem pages from the room info, fetching share parameters, joining the room and
 * preparing the match. Every model call returns a Flowable. Room detail, join and prepare each
 * have a success and a failure callback in the view. Four of the presenter methods take a
 * MaterialDialog alongside the Context. An isReboot flag appears on queryRoomInfo, on the
 * room-info callbacks' counterpart onRoomInfoCallback, and on the page builder.
 */
package com.lx.competition.mvp.contract.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ChallengeRoomContract {

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * Carries title, content and url next to the share data. These match the extra strings
         * that queryShareParams takes. The isTeamName flag has no presenter parameter of that
         * name.
         */
        void onSharePramsCallback(BaseEntity<ShareEntity> data, String title, String content, String url, boolean isTeamName);

        void onViewPagerItemCallback(List<ViewPagerItem> data);

        void onRoomInfoCallback(BaseEntity<ChallengeRoomEntity> data, boolean isReboot);

        /**
         * Carries the response, an LxException, an int state and a reload flag, which is more
         * detail than any other failure callback in this view.
         */
        void onRoomInfoFailedCallback(BaseEntity<ChallengeRoomEntity> data, LxException e, int state, boolean reload);

        /**
         * Even success carries an int state. The error variant adds a second int, cause, so the
         * view can tell join outcomes apart by these codes.
         */
        void onJoinChallengeRoomCallback(BaseEntity<String> data, int state);

        void onJoinChallengeRoomErrorCallback(BaseEntity<String> data, int state, int cause);

        void onPrepareChallengeCallback(BaseEntity<String> data);

        void onPrepareChallengeErrorCallback(BaseEntity<String> data, int state);

    }

    @ModelAnnotation
    interface Model extends BaseModel {

        Flowable<BaseEntity<ShareEntity>> querySharePrams(String params, String token);

        /**
         * Takes the room info bean rather than the whole ChallengeRoomEntity, and returns pages
         * without a BaseEntity wrapper.
         */
        Flowable<List<ViewPagerItem>> queryViewPagerItem(ChallengeRoomEntity.RoomInfoBean data, boolean isReboot);

        Flowable<BaseEntity<ChallengeRoomEntity>> queryRoomDetail(int roomId, String token);

        Flowable<BaseEntity<String>> joinChallengeRoom(int roomId, String token);

        Flowable<BaseEntity<String>> prepareChallengeMatch(String token, int roomId);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * Has no Context or dialog, matching the model's queryViewPagerItem, which takes no token.
         */
        public abstract void queryPagerInfo(ChallengeRoomEntity.RoomInfoBean data, boolean isReboot);

        public abstract void queryRoomInfo(Context context, MaterialDialog dialog, int roomId, boolean isReboot);

        public abstract void queryShareParams(Context context, MaterialDialog dialog, String challengeRoomPrams, String title, String content, String url);

        public abstract void joinChallengeRoom(Context context, MaterialDialog dialog, int roomId, int teamId);

        public abstract void prepareChallengeMatch(Context mContext, MaterialDialog dialog, int teamId);
    }

}

/*
 * Declares the match detail contract. Its Model loads a match, its game info, enrolment and
 * captain checks, share parameters and ViewPager pages, each as a Flowable. The same isSwipe flag
 * appears on the Presenter's detail and game queries and on their success and error callbacks, so
 * a callback can tell which kind of request produced it. queryItemList differs from the other
 * Model calls: it returns a bare List<ViewPagerItem> built from GameInfoEntity data the caller
 * already holds, plus a position.
 */
package com.lx.competition.mvp.contract.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 赛事详情
 */
public interface MatchDetailContract {

    @ModelAnnotation
    interface Model extends BaseModel {
        //赛事详情
        Flowable<BaseEntity<List<MatchEntity>>> queryMatchDetail(int id);

        //比赛详情
        Flowable<BaseEntity<List<GameInfoEntity>>> queryGameInfoDetail(int gameId, int teamId);

        //判断用户是否报名
        Flowable<BaseEntity<Boolean>> judgeIfEnrolled(String userId, int teamId, int gameId);

        //判断是否是转段队伍队长
        Flowable<BaseEntity<Boolean>> judgeIsCaptain(String userId, int teamId);

        //查询分享参数
        Flowable<BaseEntity<ShareEntity>> querySharePrams(String matchId, String userId);

        //加载viewpager数据
        Flowable<List<ViewPagerItem>> queryItemList(List<GameInfoEntity> gameInfoList, int position);
    }

    @ViewAnnotation
    interface View extends BaseView {

        void onMatchDetailCallback(List<MatchEntity> entity, boolean isSwipe);

        void onMatchDetailErrorCallback(boolean isSwipe);

        void onGameInfoCallback(List<GameInfoEntity> entity, boolean isSwipe);

        void onGameInfoErrorCallback(boolean isSwipe);

        void onJudgeEnrolledCallback(BaseEntity<Boolean> resp);

        /**
         * The position int is not part of judgeIsCaptain's result, so it has to come from whoever
         * triggered the check.
         */
        void onJudgeCaptainCallback(BaseEntity<Boolean> resp, int position);

        /**
         * shareType, matchName, title and clipboardCopy are not inputs of Model.querySharePrams,
         * so they arrive beside the response. The first three line up with the arguments of
         * Presenter.queryShareParams.
         */
        void onSharePramsCallback(BaseEntity<ShareEntity> sharePrams, String shareType, String matchName, String title, boolean clipboardCopy);

        void onViewPagerItemCallback(List<ViewPagerItem> itemList);
    }


    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        //赛事详情
        public abstract void queryMatchDetail(int matchId, Context context, MaterialDialog materialDialog, boolean isSwipe);

        //比赛详情
        public abstract void queryGameInfo(int gameId, int teamId, Context context, MaterialDialog materialDialog, boolean isSwipe);

        //判断用戶是否报名
        public abstract void judgeEnrolled(int matchId, int gameId, Context context, MaterialDialog materialDialog);

        //查询分享参数
        public abstract void queryShareParams(Context context, MaterialDialog materialDialog, String shareType, String mathName, String title, String matchId);

        //查询viewpager数据
        public abstract void queryViewPagerItem(List<GameInfoEntity> gameInfoList, int selectPosition);

    }

}

/*
 * Declares the MVP contract for the home "精选" page, made of a Model, a View and an abstract
 * Presenter typed on both through BasePresenter<Model, View>. Each Model call returns an RxJava
 * Flowable: they list matches, schedules and teams, set attention on a team, join a team and log
 * out. The View has refresh callbacks for the match, schedule, headline, welfare and team lists,
 * plus success and error hooks. The Presenter also exposes one RecyclerView.RecycledViewPool per
 * section type, so RecyclerViews given the same pool can reuse each other's view holders.
 */
package com.lx.competition.mvp.contract.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.headline.HeadLineEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.HomeListEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.entity.welfare.WelfareEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 主页精选
 */
public interface ChoiceContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * type and classify are plain int filters sent with the match query; this contract does
         * not fix their allowed values.
         */
        Flowable<BaseEntity<List<MatchEntity>>> queryHomeMatch(int type, int classify);

        Flowable<BaseEntity<List<ScheduleEntity>>> queryHomeSchedule(String matchTag, int page, int limit);

        /**
         * status is an int rather than a boolean, and the result type BaseEntity<Boolean> is the
         * same one handleAttentionCallback receives.
         */
        Flowable<BaseEntity<Boolean>> handleAttention(int teamId, String userId, String teamCode, int status);

        Flowable<BaseEntity<String>> joinedTeam(String inviteCode, String teamId, String userId);

        /**
         * The logged-in variant also takes ifOwnerTeam as a String, while queryHomeTeamUnLogin
         * takes only paging. Both yield the same NotJoinBean list, so either result fits
         * refreshTeamList and onRefreshTeamListCallback.
         */
        Flowable<BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> queryHomeTeamHasLogin(String ifOwnerTeam, int page, int limit);

        Flowable<BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> queryHomeTeamUnLogin(int page, int limit);

        /**
         * Unlike the other calls, this Flowable emits a bare Boolean with no BaseEntity envelope,
         * and onLoginOutCallback takes no argument.
         */
        Flowable<Boolean> doLoginOut();

    }

    @ViewAnnotation
    interface View extends BaseView {

        void refreshHomeMatchList(List<MatchEntity> matchList);

        void refreshScheduleList(List<ScheduleEntity> matchList);

        void refreshHeadLineList(List<HeadLineEntity> matchList);

        void refreshWelfareList(List<WelfareEntity> welfareList);

        void refreshTeamList(List<ChoiceTeamEntity.NotJoinBean> list);

        /**
         * Only an int is reported, so the View must tell which home section failed from that value
         * alone.
         */
        void onHomeListErrorCallback(int type);

        void onHomeListCallback(HomeListEntity entity);

        void handleAttentionCallback(BaseEntity<Boolean> entity);

        void onJoinedTeamCallback(BaseEntity<String> entity);

        void onRefreshTeamListCallback(List<ChoiceTeamEntity.NotJoinBean> entity);

        void onRefreshTeamListErrorCallback(BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> teamList);

        void onHomeListCompleteCallback();

        void onLoginOutCallback();

        void onJoinedTeamErrorCallback(BaseEntity<String> teamList);
    }


    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Left empty, so nothing loads on start until refreshHomeList, refreshScheduleList or
         * refreshTeamList is called.
         */
        @Override
        public void onStart() {
        }

        public abstract void refreshHomeList(Context context);

        /**
         * There are eight pool getters, one per home section type, and handing one pool to several
         * RecyclerViews lets them share recycled view holders.
         */
        public abstract RecyclerView.RecycledViewPool getTitleRecyclePool();

        public abstract RecyclerView.RecycledViewPool getAdvRecyclePool();

        public abstract RecyclerView.RecycledViewPool getBannerRecyclePool();

        public abstract RecyclerView.RecycledViewPool getMatchRecyclePool();

        public abstract RecyclerView.RecycledViewPool getHeadLineRecyclePool();

        public abstract RecyclerView.RecycledViewPool getWelfareRecyclePool();

        public abstract RecyclerView.RecycledViewPool getTeamRecyclePool();

        public abstract RecyclerView.RecycledViewPool getScheduleRecyclePool();

        public abstract void refreshScheduleList(Context context);

        /**
         * Model.handleAttention also needs a userId, which this signature does not carry, so an
         * implementation must supply it itself.
         */
        public abstract void handleAttention(Context context, MaterialDialog materialDialog, int teamId, String teamCode, int status);

        public abstract void joinedTeam(Context context, MaterialDialog materialDialog, String teamCode, String inviteCode);

        public abstract void refreshTeamList(Context bindContext);

        public abstract void doLoginOut();
    }
}

/*
 * Defines the team-detail MVP contract: loading a team, editing its notice and description,
 * leaving it, and joining a team. Each presenter method takes a Context, and all but the detail
 * query also take a MaterialDialog; every model call returns an RxJava Flowable of a BaseEntity,
 * and the presenter answers through a success or error callback for each operation. Every model
 * call except queryTeamDetail takes the token first, and no presenter method receives a token, so
 * an implementation obtains it itself.
 */
package com.lx.competition.mvp.contract.mine.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamDetailEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

/**
 * 团队详情契约类
 */

public interface MineTeamInfoContract {

    /*Model 层*/
    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<TeamDetailEntity>> queryTeamDetail(int teamId, String token);
        Flowable<BaseEntity<String>> changeNotice(String token, int teamId, String noticeStr);
        Flowable<BaseEntity<String>> changeDesc(String token, int teamId, String descStr);
        Flowable<BaseEntity<String>> exitTeam(String token, int teamId);
        Flowable<BaseEntity<String>> joinedTeam(String token, String teamNum, String otherTeamId);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        @Override
        public void onStart() {
            // nothing to do on start
        }

        /**
         * Success delivers the unwrapped TeamDetailEntity, whereas failure delivers only the team
         * id, so the view learns which team failed without seeing the reply.
         */
        public abstract void queryTeamDetail(Context context, int teamId);
        public abstract void changeNotice(Context context, MaterialDialog dialog, int teamId, String noticeStr);
        public abstract void changeDesc(Context context, MaterialDialog dialog, int teamId, String descStr);
        /**
         * Takes the team id as an int, matching the model's exitTeam, while joinedTeam below takes
         * both of its ids as Strings.
         */
        public abstract void exitTeam(Context context, MaterialDialog dialog, int otherTeamId);
        public abstract void joinedTeam(Context context, MaterialDialog dialog, String teamNum, String otherTeamId);
    }

    @ViewAnnotation
    interface View extends BaseView {
        void onTeamDetailCallback(TeamDetailEntity detailEntity);
        void onTeamDetailErrorCallback(int teamId);
        void onChangeNoticeCallback(BaseEntity<String> entity);
        void onChangeNoticeErrorCallback(BaseEntity<String> entity);
        void onChangeDescCallback(BaseEntity<String> entity);
        void onChangeDescErrorCallback(BaseEntity<String> entity);
        void onExitTeamCallback(BaseEntity<String> entity);
        void onExitTeamErrorCallback(BaseEntity<String> entity);
        void onJoinedTeamCallback(BaseEntity<String> entity);
        void onJoinedTeamErrorCallback(BaseEntity<String> entity);
    }
}

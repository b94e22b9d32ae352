/*
 * Defines the view, model and presenter roles for a screen that pages through team branches and
 * applies to join one. The model returns each request as a Flowable of BaseEntity. The view
 * receives a list as ListBean items, or only a status code if the list fails. Join results reach
 * the view as the whole BaseEntity on both success and failure.
 */
package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface TeamSingleListContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onTeamListCallback(List<TeamListEntity.ListBean> teamList);

        /**
         * Only a numeric status code arrives here, so no response body reaches the view when
         * listing fails.
         */
        void onTeamListErrorCallback(int statusCode);

        // 加入团支部成功
        void onJoinedTeamCallback(BaseEntity<String> baseEntity);
        // 加入团支部失败
        void onJoinedTeamErrorCallback(BaseEntity<String> baseEntity);
    }

    @ModelAnnotation
    interface Model extends BaseModel {

        // 查询团支部列表
        Flowable<BaseEntity<TeamListEntity>> queryTeamList(int queryType, String inviteCode, int pageNo, int pageSize);

        // 申请加入团支部
        Flowable<BaseEntity<String>> joinedTeam(String teamId, String inviteCode, String personalInfo);
    }

    /**
     * The presenter's queryTeamList takes no invite code and its joinedTeam takes no personalInfo,
     * although the model methods need both, so an implementation must supply those values itself.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<TeamSingleListContract.Model, TeamSingleListContract.View> {

        /**
         * Empty on purpose for this screen: starting the presenter does nothing, so the list loads
         * only when queryTeamList is called.
         */
        @Override
        public void onStart() {

        }

        // 查询团支部列表
        public abstract void queryTeamList(Context context, int queryType, int pageNo, int pageSize);

        // 申请加入团支部
        public abstract void joinedTeam(Context activity, MaterialDialog progressDialog, String teamId, String inviteCode);
    }
}

/*
 * Defines the team-member MVP contract: listing teammates, checking whether the user is captain,
 * operating on a teammate, removing members, changing roles or the captain, and fetching share
 * parameters or joining by team code. Presenter methods take a Context and, for every call except
 * the list and captain queries, a MaterialDialog; the model returns RxJava Flowable streams of
 * BaseEntity replies, and the presenter reports each result through a success or error callback
 * pair on the view.
 */
package com.lx.competition.mvp.contract.mine.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 团队成员契约类
 */

public interface MineTeamMemberContract {

    /*MODEL 层*/
    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<String>> operateTeammate(String token, int memberId, int teamId, int userId);
        Flowable<BaseEntity<ShareEntity>> querySharePrams(String teamCode, String userId);
        Flowable<BaseEntity<String>> joinedTeam(String token, String teamCode, String userId);
        Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(String userId, int teamId);
        Flowable<BaseEntity<Boolean>> isCaptain(String token, int teamId);
        Flowable<BaseEntity<String>> fireMember(String token, int teamId, int userId);
        Flowable<BaseEntity<String>> changeRole(String token, int teamId, int userId, int role);
        Flowable<BaseEntity<String>> changeCaptain(String token, int teamId, int userId);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        @Override
        public void onStart() {
            // nothing to do on start
        }

        /**
         * The presenter receives a state value, while the model's operateTeammate takes a token
         * and a memberId, neither of which is a parameter here.
         */
        public abstract void operateTeammate(Context context, MaterialDialog dialog, int state, int teamId, int userId);
        /**
         * Unlike the other presenter methods this one receives the token directly, and its success
         * callback takes a QR path, a share path and a new-user flag as separate arguments
         * alongside the ShareEntity reply.
         */
        public abstract void queryShareParams(Context context, MaterialDialog dialog, String teamCode, String userId, String token);
        public abstract void joinedTeam(Context context, MaterialDialog dialog, String teamCode, String otherTeamId);
        public abstract void queryTeammateList(Context context, int teamId, int userId);
        /**
         * The answer arrives as a BaseEntity<Boolean> through isCaptainCallback, leaving the view
         * to read the flag from the reply.
         */
        public abstract void judgeIsCaptain(Context context, int teamId);
        public abstract void fireMember(Context context, MaterialDialog mDialog, int teamId, int userId);
        public abstract void changeRole(Context context, MaterialDialog mDialog, int teamId, int userId, int role);
        public abstract void changeCaptain(Context context, MaterialDialog mDialog, int teamId, int userId);
    }

    @ViewAnnotation
    interface View extends BaseView {
        void onOperateTeammateCallback(BaseEntity<String> entity);
        void onOperateTeammateErrorCallback(BaseEntity<String> entity);
        void onSharePramsCallback(BaseEntity<ShareEntity> entity, String qrPath, String sharePath, boolean isNewUser);
        void onJoinedTeamCallback(BaseEntity<String> entity);
        void onJoinedTeamErrorCallback(BaseEntity<String> entity);
        void onTeammateListCallback(BaseEntity<List<TeammateEntity>> entity);
        /**
         * Among this view's error callbacks only this one carries an extra value, the team id that
         * was queried.
         */
        void onTeammateListErrorCallback(BaseEntity<List<TeammateEntity>> entity, int teamId);
        void isCaptainCallback(BaseEntity<Boolean> entity);
        void isCaptainErrorCallback(BaseEntity<Boolean> entity);
        void onFireMemberCallback(BaseEntity<String> entity);
        void onFireMemberErrorCallback(BaseEntity<String> entity);
        void onChangeRoleCallback(BaseEntity<String> entity);
        void onChangeRoleErrorCallback(BaseEntity<String> entity);
        void onChangeCaptainCallback(BaseEntity<String> entity);
        void onChangeCaptainErrorCallback(BaseEntity<String> entity);
    }
}

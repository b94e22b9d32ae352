/*
 * Declares the view, model and presenter roles for editing a match sign-up. The model exposes
 * three requests that take a token string and return RxJava Flowables wrapped in BaseEntity. The
 * presenter methods take a Context instead of a token. Results reach the view through a success
 * and an error callback for each request.
 */
package com.lx.competition.mvp.contract.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface UpdateTeammateContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onPendingListCallback(List<MatchPendingEntity> list);

        /**
         * Unlike onTeammateListErrorCallback, this failure path also hands back whatever list the
         * response carried, along with an int state.
         */
        void onPendingListErrorCallback(List<MatchPendingEntity> data, int state);

        void onTeammateListCallback(List<TeammateEntity> list);

        /**
         * Receives only the int state and no response body, so the view cannot read a server
         * message for this failure.
         */
        void onTeammateListErrorCallback(int state);

        void onUpdateInfoCallback(BaseEntity<String> data);

        void onUpdateInfoErrorCallback(BaseEntity<String> data, int state);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<List<MatchPendingEntity>>> queryMinePendingMatchList(String token);

        Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(String token, int teamId, int selectedId);

        /**
         * Sends the whole checked teammate list and the remark in one request. The outcome goes to
         * onUpdateInfoCallback or onUpdateInfoErrorCallback.
         */
        Flowable<BaseEntity<String>> updateSignUpInfo(String token, int matchId, String teamName, int teamId, List<TeammateEntity> checkResults, String remark);
    }

    @PresenterAnnotation
    /**
     * 更新报名信息，在此界面就是做两件事
     * 1、获取当前队伍的球员列表
     * 2、更新报名信息
     */
    abstract class Presenter extends BasePresenter<Model,View>{
        /**
         * Left empty here, so any start-up loading has to come from a subclass override or from
         * the screen calling the abstract methods below.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取队员列表
         * @param context 上下文 ，用来获取缓存中的数据
         */
        public abstract void queryTeammateList(Context context, int teamId,int selectedId);

        /**
         * 更新报名信息
         * @param context 上下文，用来获取缓存中的数据
         * @param dialog 更新信息的加载对话框
         * @param remark 更新信息时输入的备注
         * @param selectedId 所选联赛的ID
         * @param teamName 当前管理 的队伍名称
         */
        public abstract void updateSignUpInfo(Context context, MaterialDialog dialog, String remark, int selectedId, List<TeammateEntity> checkResults, String teamName);
    }
}

/*
 * Lists teams page by page and lets the user join one. For listing, the Presenter takes page,
 * pageSize and an int type, the Model also needs the user id, and the View gets only the ListBean
 * entries or an error code. For joining, the Presenter takes a user id and team id but no type,
 * while the Model's joinedTeam requires a String type, so the implementation must choose it.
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

public interface SingleTeamContract {

    /**
     * The list type is an int while the join type is a String; they are separate parameters and
     * not interchangeable.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取战队列表
         *
         * @param page:页码
         * @param userId:用户id
         * @param pageSize:每页条数
         * @param type:加载类型
         */
        Flowable<BaseEntity<TeamListEntity>> queryTeamList(int page, String userId, int pageSize, int type);

        /**
         * 确认加入组队
         *
         * @param userId:用户id
         * @param teamId:战队id
         * @param type:类型
         */
        Flowable<BaseEntity<String>> joinedTeam(String userId, String teamId, String type);

    }

    /**
     * Both join callbacks receive the raw BaseEntity<String>, while the list error callback
     * receives only a code, not the failed reply.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 获取战队列表回调
         *
         * @param list:集合
         */
        void onTeamListCallback(List<TeamListEntity.ListBean> list);

        /**
         * 获取战队列表错误回调
         *
         * @param errno:错误码
         */
        void onTeamListErrorCallback(int errno);

        /**
         * 组队回调
         *
         * @param entity:实体
         */
        void onJoinedTeamCallback(BaseEntity<String> entity);

        /**
         * 组队错误回调
         *
         * @param entity:实体
         */
        void onJoinedTeamErrorCallback(BaseEntity<String> entity);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Nothing loads on start; listing and joining each run only on their own calls.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取战队列表
         *
         * @param context:上下文
         * @param page:页码
         * @param pageSize:每页条数
         * @param type:类型
         */
        public abstract void queryTeamList(Context context, int page, int pageSize, int type);

        /**
         * 组队
         *
         * @param context:上下文
         * @param loading:加载动画
         * @param userId:用户id
         * @param teamId:战队id
         */
        public abstract void joinedTeam(Context context, MaterialDialog loading, String userId, String teamId);

    }

}

/*
 * Lists the online members of a team. The Model takes a team id and a user id and emits a plain
 * List of ChatMemberEntity rather than a BaseEntity, so there is no server status wrapper to
 * inspect. The Presenter forwards the same two ids plus a Context. The View receives either the
 * list or a bare error callback with no details.
 */
package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface OnLineContract {

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取在线人员列表
         *
         * @param teamId:战队id
         * @param userId:用户id
         */
        Flowable<List<ChatMemberEntity>> queryOnLineMember(String teamId, String userId);

    }

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 在线人员列表回调
         *
         * @param list:集合
         */
        void onLineMemberCallback(List<ChatMemberEntity> list);

        /**
         * 在线人员列表错误回调
         */
        void onLineMemberErrorCallback();

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Empty; the member list is fetched only when queryOnLineMember is called.
         */
        @Override
        public void onStart() {
        }

        /**
         * @param context:上下文
         * @param teamId:战队id
         * @param userId:用户id
         */
        public abstract void queryOnLineMember(Context context, String teamId, String userId);

    }

}

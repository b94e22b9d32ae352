/*
 * Declares the contract for the user's team list. The Presenter's queryTeamList takes only a
 * Context, and the Model fetches the teams with an active login for a user id as a Flowable of
 * ChoiceTeamEntity. The View gets either the unwrapped entity or an int error code.
 */
package com.lx.competition.mvp.contract.mine;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface MineTeamContract {

    /**
     * The failure callback carries only the code and no entity.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调获取登录的战队集合
         */
        void onHashLoginListCallback(ChoiceTeamEntity result);

        /**
         * 获取登录的战队集合失败
         */
        void onHashLoginErrorListCallback(int code);
    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 查询有在登录的战队列表
         */
        Flowable<BaseEntity<ChoiceTeamEntity>> queryTeamHasLoginList(String userId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 查询有在登录的战队列表
         */
        public abstract void queryTeamList(Context context);
    }

}

/*
 * Declares the contract for the personal centre screen, which drives several independent requests:
 * the task list, points, bound games, deleting a bound game, personal info and the order list.
 * Every Model method returns a Flowable of a BaseEntity. All but one Model method take a user id,
 * but no Presenter method receives one, so the user id does not come from the caller. Each request
 * has a success callback and a failure callback on the View; only the task and order failures also
 * pass an int code.
 */
package com.lx.competition.mvp.contract.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface MineContract {

    /**
     * The user info callbacks take a bare UserInfoEntity, while the Model returns it wrapped in a
     * BaseEntity. The failure path carries no entity or code.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调任务列表
         */
        void onTaskQueryCallback(BaseEntity<List<TaskListEntity>> entity);

        /**
         * 回调任务列表错误返回
         */
        void onTaskQueryErrorCallback(BaseEntity<List<TaskListEntity>> entity, int code);

        /**
         * 回调个人积分
         */
        void onIntegrationCallback(BaseEntity<IntegrationEntity> entity);

        /**
         * 回调个人积分错误返回
         */
        void onIntegrationErrorCallback(BaseEntity<IntegrationEntity> entity);

        /**
         * 回调绑定游戏集合
         */
        void onBindGameCallback(BaseEntity<GameBindEntity> entity);

        /**
         * 回调绑定游戏失败
         */
        void onBindGameErrorCallback(BaseEntity<GameBindEntity> entity);

        /**
         * 回调删除绑定游戏
         */
        void onDeleteBindGameCallback(BaseEntity<String> entity);

        /**
         * 回调删除绑定游戏失败
         */
        void onDeleteBindGameErrorCallback(BaseEntity<String> entity);

        /**
         * 回调获取个人信息
         */
        void onUserInfoCallback(UserInfoEntity userInfo);

        /**
         * 回调获取个人信息失败
         */
        void onUserInfoFailed();

        /**
         * 回调获取我的订单列表
         */
        void onOrderListCallback(BaseEntity<OrderEntity> entity);

        /**
         * 回调获取我的订单列表错误状态
         */
        void onOrderListErrorCallback(BaseEntity<OrderEntity> entity, int code);
    }

    /**
     * The Model offers two sources of user info: readUserInfoFromDb takes no arguments, and
     * getPersonalInfo queries by user id. The Presenter exposes only getPersonalInfo.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 读取缓存的本地信息
         */
        Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb();

        /**
         * 查询个人信息
         */
        Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String userId);

        /**
         * 获取任务列表
         */
        Flowable<BaseEntity<List<TaskListEntity>>> queryTaskList(String userId);

        /**
         * 查询个人积分
         */
        Flowable<BaseEntity<IntegrationEntity>> queryPersonalIntegration(String userId);


        /**
         * 查询绑定游戏列表
         */
        Flowable<BaseEntity<GameBindEntity>> queryBindGame(String userId);

        /**
         * 删除绑定的游戏
         */
        Flowable<BaseEntity<String>> deleteBindGame(String userId, int gameId);

        /**
         * 查询我的订单
         */
        Flowable<BaseEntity<OrderEntity>> queryMineOrder(String userId, int pageNo);

    }

    /**
     * deleteBindGame takes a list position, while the Model deletes by int gameId. queryOrderList
     * takes no page number although queryMineOrder needs a pageNo, so paging state is not passed
     * in by the caller.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * onStart is empty, so starting the presenter issues none of these requests by itself.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取任务列表
         */
        public abstract void queryTaskList(Context context);

        /**
         * 获取个人信息
         */
        public abstract void getPersonalInfo(Context context, MaterialDialog dialog);

        /**
         * 查询个人积分
         */
        public abstract void queryPersonalIntegration(Context context);

        /**
         * 查询绑定游戏列表
         */
        public abstract void queryBindGame(Context context);

        /**
         * 删除绑定的游戏
         */
        public abstract void deleteBindGame(Context context, MaterialDialog dialog, int position);

        /**
         * 查询我的订单
         */
        public abstract void queryOrderList(Context context);
    }

}

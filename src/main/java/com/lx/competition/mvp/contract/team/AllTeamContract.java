/*
 * Drives a team screen in two phases. First the Presenter fetches the match tabs from the Model
 * and the View gets them back. Then flatViewPagerItemList turns that tab list into ViewPagerItems,
 * which are delivered through onViewPagerItemListCallback. Separately, queryTeamList asks the
 * Model whether the user has joined a team and reports through onHashLoginListCallback. The tab
 * request's error callback has no code, so the View learns only that it failed.
 */
package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface AllTeamContract {

    /**
     * queryTeamHasLoginList returns a BaseEntity-wrapped ChoiceTeamEntity, but the View's callback
     * receives booleans instead of that entity, so the Presenter converts between them.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取充赛项tab数据
         */
        Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList();

        /**
         * 查询当前用户是否加入过队
         *
         * @param userId 用户ID
         */
        Flowable<BaseEntity<ChoiceTeamEntity>> queryTeamHasLoginList(String userId);
    }

    /**
     * onHashLoginListCallback passes back a currentItem and a userId that match the item and
     * userId arguments of queryTeamList, so a reply can be tied to the request that caused it.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 请求充赛项回调
         *
         * @param list 集合
         */
        void onMatchTabListCallback(List<MatchTabEntity> list);

        /**
         * 请求充赛项失败回调
         */
        void onMatchTabListError();

        /**
         * 创建充赛项列表
         *
         * @param list 集合
         */
        void onViewPagerItemListCallback(List<ViewPagerItem> list);

        /**
         * 查询当前用户是否加入过队回调
         *
         * @param userId 用户ID
         */
        void onHashLoginListCallback(boolean hasLogin, boolean isEmpty, int currentItem, String userId);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * onStart is empty; queryMatchTabList must be called, and its result passed to
         * flatViewPagerItemList, before any ViewPagerItems reach the View.
         */
        @Override
        public void onStart() {
        }

        /**
         * 获取充赛项tab数据
         *
         * @param context 上下文
         */
        public abstract void queryMatchTabList(Context context);

        /**
         * 创建充赛项
         *
         * @param list 集合
         */
        public abstract void flatViewPagerItemList(List<MatchTabEntity> list);

        /**
         * 查询当前用户是否加入过队
         *
         * @param context 上下文
         * @param dialog  加载框
         * @param item    item
         * @param userId  用户ID
         */
        public abstract void queryTeamList(Context context, MaterialDialog dialog, int item, String userId);
    }
}

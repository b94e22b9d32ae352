package com.lx.competition.mvp.contract.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Contract for the second step of creating a team, covering the country list and the team
 * submission.
 */
public interface CreateTeam2Contract {

    /**
     * submitTeamInfo also takes a teamCode, which the presenter's signature does not expose, so
     * the presenter must supply that value itself.
     */
    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 国家列表
         */
        Flowable<BaseEntity<List<CountryEntity>>> queryCountryList();

        /**
         * 提交组队信息
         *
         * @param userId   用户id
         * @param teamName 战队名称
         * @param teamLogo 战队logo
         * @param teamIntr 战队简介
         * @param countryId countryId
         * @param teamCode teamCode
         */
        Flowable<BaseEntity<String>> submitTeamInfo(String userId, String teamName, String teamLogo, String teamIntr, String countryId, String teamCode);
    }

    /**
     * The country list reports failure only by an error code, while the submission reports it with
     * the full wrapper.
     */
    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 国家列表回调
         *
         * @param list 集合
         */
        void onCountryListCallback(List<CountryEntity> list);

        /**
         * 国家列表错误回调
         *
         * @param errno 错误码
         */
        void onCountryListErrorCallback(int errno);

        /**
         * 提交回调
         *
         * @param entity 实体
         */
        void onSubmitCallback(BaseEntity<String> entity);

        /**
         * 提交错误回调
         *
         * @param entity 实体
         */
        void onSubmitErrorCallback(BaseEntity<String> entity);
    }

    /**
     * Left empty; the country list is fetched only when queryCountryList is called.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 国家列表
         *
         * @param context:上下文
         */
        public abstract void queryCountryList(Context context);

        /**
         * @param context:上下文
         * @param loading:加载动画
         * @param userId:用户id
         * @param teamName:战队名称
         * @param teamLogo:战队logo
         * @param teamIntr:战队简介
         * @param countryId:国家countryId
         */
        public abstract void submitTeamInfo(Context context, MaterialDialog loading, String userId, String teamName, String teamLogo, String teamIntr, String countryId);
    }

}

/*
 * Declares the contract for a paged ranking list. The presenter asks for a page by user, game,
 * query type and a meId, and the Model returns the wrapped rank entity as a Flowable. The View
 * receives either the success or the failed wrapper.
 */
package com.lx.competition.mvp.contract.match.v2;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.RankListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface RankSingleListContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onQueryRankListCallback(BaseEntity<RankListEntity> entity);

        void onQueryRankListErrorCallback(BaseEntity<RankListEntity> error);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        /**
         * Takes an extra leaderRank string that the presenter's queryRankList does not receive, so
         * the presenter implementation supplies it.
         */
        Flowable<BaseEntity<RankListEntity>> queryRankList(String currentUserId, int gameIdentifier,
                                                           String queryType, String meId, int pageSize, String leaderRank);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        public abstract void queryRankList(Context context, String currentUserId, int gameIdentifier, String queryType,
                                           String meId, int pageSize);
    }
}

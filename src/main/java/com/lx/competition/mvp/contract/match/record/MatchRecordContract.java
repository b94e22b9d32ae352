/*
 * Declares the contract for a paged list of recent match records. The presenter asks for one page
 * by match type and game id, and the Model returns the wrapped record entity as a Flowable. The
 * View is told of success or failure, and both callbacks carry the isRefresh flag.
 */
package com.lx.competition.mvp.contract.match.record;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.record.MatchRecordEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface MatchRecordContract {

    @ViewAnnotation
    interface View extends BaseView {
        void onQueryRecentMatchRecord(BaseEntity<MatchRecordEntity> entity, boolean isRefresh);

        void onQueryRecentErrorMatchRecord(BaseEntity<MatchRecordEntity> error, boolean isRefresh);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        /**
         * Takes the current user id, which the presenter's queryRecentMatchRecord does not
         * receive, so the presenter implementation must supply it; isRefresh also reaches the
         * model here.
         */
        Flowable<BaseEntity<MatchRecordEntity>> queryRecentMatchRecord(int matchType, int gameId, int page,
                                                                       String currentUserId, boolean isRefresh);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 查询近期战绩
         */
        public abstract void queryRecentMatchRecord(Context context, int matchType, int gameId, int page, boolean
                isRefresh);
    }
}

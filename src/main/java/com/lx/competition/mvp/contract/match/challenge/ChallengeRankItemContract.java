/*
 * Fetches one page of a challenge ranking. A match id, page index and page size feed the model's
 * queryRankList. Its BaseEntity-wrapped ChallengeRankListEntity goes to the success callback, or
 * to the error callback together with an int status.
 */
package com.lx.competition.mvp.contract.match.challenge;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRankListEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface ChallengeRankItemContract {

    @ViewAnnotation
    interface View extends BaseView {

        void onRankListCallback(ChallengeRankListEntity data);

        void onRankListErrorCallback(ChallengeRankListEntity data, int status);

    }

    @ModelAnnotation
    interface Model extends BaseModel {

        Flowable<BaseEntity<ChallengeRankListEntity>> queryRankList(int matchId, int pageIndex, int pageSize);

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {
        @Override
        public void onStart() {
        }

        /**
         * The parameter order differs from the model's: pageIndex comes before matchId here, while
         * matchId comes first there. Swapping two ints still compiles. For example, (ctx, 2, 7,
         * 20) means page 2 of match 7 and must become the model call queryRankList(7, 2, 20).
         */
        public abstract void queryRankList(Context context,int pageIndex,int matchId, int pageSize);
    }

}

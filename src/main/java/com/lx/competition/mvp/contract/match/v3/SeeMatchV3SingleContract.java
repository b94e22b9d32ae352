/*
 * Declares the contract for the version-three single match list, with the same View callbacks and
 * Model query as the version-two contract; only the Presenter differs. A PullDownOperate travels
 * through the Presenter call, the Model query and both View callbacks, linking each result to the
 * pull action that asked for it.
 */
package com.lx.competition.mvp.contract.match.v3;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.alias.PullDownOperate;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface SeeMatchV3SingleContract {

    @ViewAnnotation
    interface View extends BaseView {

        /**
         * 回调赛事列表
         */
        void onQueryListCallback(PullDownOperate operate, BaseEntity<MatchSingleList> entity);

        /**
         * 回调赛事列表错误状态
         */
        void onQueryListErrorCallback(PullDownOperate operate, BaseEntity<MatchSingleList> entity, int code);
    }

    @ModelAnnotation
    interface Model extends BaseModel {

        /**
         * 获取赛事列表
         */
        Flowable<BaseEntity<MatchSingleList>> queryMatchList(PullDownOperate operate, String date, String keyword,
                                                             int labelId, int pageSize);
    }

    /**
     * queryMatchList also takes the current list of MatchSingleList.ItemBean entries. It takes
     * labelId as a String and adds queryMode and status, none of which the Model query accepts in
     * that form. This Presenter declares no RecyclerView pool getters.
     */
    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * 获取赛事列表
         */
        public abstract void queryMatchList(Context context, PullDownOperate operate, String date,
                                            String keyword, String labelId, int queryMode, int pageSize, String status,
                                            List<MatchSingleList.ItemBean> list);

    }

}

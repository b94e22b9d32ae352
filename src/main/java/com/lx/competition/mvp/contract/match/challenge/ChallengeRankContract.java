/*
 * Connects a ranking screen whose presenter's parameterless _loadData pairs with the model's
 * _pageItemList, and whose resulting ViewPagerItem list is delivered through
 * onPagerItemListCallback.
 */
package com.lx.competition.mvp.contract.match.challenge;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ChallengeRankContract {

    @ViewAnnotation
    interface View extends BaseView{

        void onPagerItemListCallback(List<ViewPagerItem> data);

    }

    @ModelAnnotation
    interface Model extends BaseModel{
        /**
         * Needs no inputs such as a token or an id, and its list has no BaseEntity wrapper.
         */
        Flowable<List<ViewPagerItem>> _pageItemList();

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View>{
        @Override
        public void onStart() {
        }

        public abstract void _loadData();
    }

}

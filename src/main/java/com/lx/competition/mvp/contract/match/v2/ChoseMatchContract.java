/*
 * Declares the contract for loading the list of match types: one presenter query, one Model call
 * returning a Flowable of a wrapped list, and a success and an error callback on the View.
 */
package com.lx.competition.mvp.contract.match.v2;

import android.content.Context;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchType;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ChoseMatchContract {
    @ViewAnnotation
    interface View extends BaseView {
        void onQueryMatchTypeListCallback(BaseEntity<List<MatchType>> list);

        void onQueryMatchTypeErrorListCallback(BaseEntity<List<MatchType>> error);
    }

    @ModelAnnotation
    interface Model extends BaseModel {
        Flowable<BaseEntity<List<MatchType>>> queryMatchTypeList(String currentUserId);
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View> {

        @Override
        public void onStart() {
        }

        /**
         * The presenter receives a type string, while the model query takes the current user id,
         * so the implementation decides what value is sent.
         */
        public abstract void queryMatchTypeList(Context context, String type);
    }
}

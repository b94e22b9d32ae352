/*
 * Resolves a game URL for a bound role. The Presenter has one query for PUBG and one for LoL, and
 * the Model returns the URL as a Flowable of String. The View then receives either the URL or an
 * error signal.
 */
package com.lx.competition.mvp.contract.game.bind;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

public interface BindRoleDetailContract {

    @ModelAnnotation
    interface Model extends BaseModel{
        Flowable<String> queryPUBGGameUrl(String serviceId,String nickName);
        Flowable<String> queryLOLGameUrl(String url,String serviceId,String nickName);
    }

    @ViewAnnotation
    interface View extends BaseView{
        /**
         * Both presenter queries end in this callback or onQueryGameUrlErrorCallback, so the View
         * cannot tell which query produced the URL unless it tracks the last call itself.
         */
        void onQueryGameUrlCallback(String gameUrl);
        void onQueryGameUrlErrorCallback();
    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model,View> {

        @Override
        public void onStart() {

        }
        public abstract void queryPUBGGameUrl(String url,String nickName);
        public abstract void queryLOLGameUrl(String url, String area, String nickName);
    }
}

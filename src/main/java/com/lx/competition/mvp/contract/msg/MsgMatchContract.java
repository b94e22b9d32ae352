/*
 * Pairs a Model and a View that add nothing to BaseModel and BaseView with a Presenter that is
 * bound to both through BasePresenter's two type parameters, so concrete classes plug in by type.
 */
package com.lx.competition.mvp.contract.msg;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.PresenterAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

/**
 * @描述 功能描述: 消息__比赛
 */
public interface MsgMatchContract {

    @ModelAnnotation
    interface Model extends BaseModel{

    }

    @ViewAnnotation
    interface View extends BaseView{

    }

    @PresenterAnnotation
    abstract class Presenter extends BasePresenter<Model, View>{
        /**
         * The start step is overridden as empty, so a concrete presenter for this screen compiles
         * without writing one and adds its own only if needed.
         */
        @Override
        public void onStart() {

        }
    }
}

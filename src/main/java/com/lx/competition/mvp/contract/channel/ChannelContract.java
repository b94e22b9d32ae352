/*
 * Defines the channel-list contract: the Model exposes channels as an RxJava Flowable, the View
 * receives the list through a callback, and the Presenter, typed on both through BasePresenter,
 * links them.
 */
package com.lx.competition.mvp.contract.channel;

import com.lx.competition.annotation.ModelAnnotation;
import com.lx.competition.annotation.ViewAnnotation;
import com.lx.competition.entity.channel.ChannelEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface ChannelContract {
    @ModelAnnotation interface Model extends BaseModel{
        Flowable<List<ChannelEntity>> getChannelList();
    }
    @ViewAnnotation interface View extends BaseView{
        void onChannelListCallback(List<ChannelEntity> channelEntities);
    }

    abstract class Presenter extends BasePresenter<Model,View> {

        /**
         * Left empty, so starting the presenter loads nothing; the list arrives only once
         * getChannelList is called, unless a subclass overrides this.
         */
        @Override
        public void onStart() {

        }

        public abstract void getChannelList();
    }
}

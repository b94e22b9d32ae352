/*
 * Receives the result of the match tab request started by AllMatchPresenterImpl.queryMatchTabList
 * and reports it to that presenter's view: the list on success with data, onMatchTabListError in
 * every other case.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.exception.set.LxException;

import java.util.List;

/**
 * 赛事展示子标记查询
 */
class MatchTabSubscriber extends LxBaseSubscriber<List<MatchTabEntity>>{

    final AllMatchPresenterImpl presenter ;

    MatchTabSubscriber(AllMatchPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void _handleSuccess(BaseEntity<List<MatchTabEntity>> success) {
        // A success with null data counts as an error, so this path never hands the view a null
        // list.
        if(success.getData()==null){
            presenter.mViewMeta.onMatchTabListError();
        }else{
            presenter.mViewMeta.onMatchTabListCallback(success.getData());
        }

    }

    @Override
    public void _handleFailure(BaseEntity<List<MatchTabEntity>> failure) {
        presenter.mViewMeta.onMatchTabListError();
    }

    @Override
    public void _handleError(LxException exception) {
        // Runs the base class's error handling before notifying the view.
        super._handleError(exception);
        presenter.mViewMeta.onMatchTabListError();
    }
}

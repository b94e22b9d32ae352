/*
 * Hands the tag-list response, a list of strings, from CreateChallengePresenterImpl.queryTagList
 * to the presenter's view. Failure and error both go to one error callback, under different codes.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

import java.util.List;

class TagListSubscriber extends LxBaseProgressSubscriber<List<String>> {
    final CreateChallengePresenterImpl presenter;

    TagListSubscriber(CreateChallengePresenterImpl presenter, Context context, boolean isProgress, MaterialDialog progressDialog) {
        super(context, isProgress, progressDialog);
        this.presenter = presenter;
    }

    public void _handleSuccess(BaseEntity<List<String>> result) {
        this.presenter.mViewMeta.onTagListCallback(result);
    }

    public void _handleFailure(BaseEntity<List<String>> result) {
        // The failed response is forwarded as is, paired with CODE_REQUEST_FAILED.
        this.presenter.mViewMeta.onTagListErrorCallback(result, BasePresenter.CODE_REQUEST_FAILED);
    }

    public void _handleError(LxException apiException) {
        // After the base handler runs, the view gets null in place of the list response, along
        // with CODE_REQUEST_ERROR.
        super._handleError(apiException);
        this.presenter.mViewMeta.onTagListErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
    }
}

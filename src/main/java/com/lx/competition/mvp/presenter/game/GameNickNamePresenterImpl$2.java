/*
 * Progress subscriber for the nickname bind request that sends each outcome to the view. Success
 * passes the response on. Failure passes the response with CODE_REQUEST_FAILED. An error passes
 * null with CODE_REQUEST_ERROR. The caller's dialog and hint flag go to the superclass.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.presenter.base.BasePresenter;

class GameNickNamePresenterImpl$2 extends LxBaseProgressSubscriber<String> {
	final GameNickNamePresenterImpl presenter;

	GameNickNamePresenterImpl$2 ( GameNickNamePresenterImpl presenter , Context mContext , boolean showHint ,
			MaterialDialog dialog ) {
		super(mContext, showHint, dialog);
		this.presenter = presenter;
	}

	public void _handleSuccess ( BaseEntity<String> response ) {
		this.presenter.mViewMeta.onBindNickNameCallback(response);
	}

	public void _handleFailure ( BaseEntity<String> response ) {
		// The response is passed along so the view can read the reply, and the code separates this
		// path from a thrown error.
		this.presenter.mViewMeta.onBindNickNameErrorCallback(response, BasePresenter.CODE_REQUEST_FAILED);
	}

	public void _handleError ( LxException exception ) {
		// The superclass handling runs first, then the shared error callback gets null in place of
		// a response.
		super._handleError(exception);
		this.presenter.mViewMeta.onBindNickNameErrorCallback(null, BasePresenter.CODE_REQUEST_ERROR);
	}
}

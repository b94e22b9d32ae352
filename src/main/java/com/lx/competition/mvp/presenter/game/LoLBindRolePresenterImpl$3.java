/*
 * Subscriber for the area-list query. It passes the response to onQueryAreaCallback on success and
 * to onQueryAreaErrorCallback on failure. The showProgress flag from the presenter goes straight
 * to the superclass.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.game.LOLArea;
import com.lx.competition.exception.set.LxException;

import java.util.List;

class LoLBindRolePresenterImpl$3 extends LxBaseSubscriber<List<LOLArea>> {
	final LoLBindRolePresenterImpl presenter;

	LoLBindRolePresenterImpl$3 ( LoLBindRolePresenterImpl presenter , Context mContext , boolean showProgress ) {
		super(mContext, showProgress);
		this.presenter = presenter;
	}

	public void _handleSuccess ( BaseEntity<List<LOLArea>> response ) {
		this.presenter.mViewMeta.onQueryAreaCallback(response);
	}

	public void _handleFailure ( BaseEntity<List<LOLArea>> response ) {
		this.presenter.mViewMeta.onQueryAreaErrorCallback(response);
	}

	/**
	 * The superclass handling runs first, then the same error callback gets null. The view must
	 * therefore cope with both a failure response and a null.
	 */
	public void _handleError ( LxException exception ) {
		super._handleError(exception);
		this.presenter.mViewMeta.onQueryAreaErrorCallback(null);
	}
}

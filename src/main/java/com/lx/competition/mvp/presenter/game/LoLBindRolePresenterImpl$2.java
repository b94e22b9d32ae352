/*
 * Progress subscriber for the role update request. It gives the response to
 * onUpdateGameRoleCallback on success and to onUpdateGameRoleErrorCallback on failure. A thrown
 * error reaches only the superclass handler, because no error override sends it to the view.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;

class LoLBindRolePresenterImpl$2 extends LxBaseProgressSubscriber<String> {
	final LoLBindRolePresenterImpl presenter;

	LoLBindRolePresenterImpl$2 ( LoLBindRolePresenterImpl presenter , Context mContext , boolean showHint ,
			MaterialDialog dialog ) {
		super(mContext, showHint, dialog);
		this.presenter = presenter;
	}

	public void _handleSuccess ( BaseEntity<String> response ) {
		this.presenter.mViewMeta.onUpdateGameRoleCallback(response);
	}

	public void _handleFailure ( BaseEntity<String> response ) {
		this.presenter.mViewMeta.onUpdateGameRoleErrorCallback(response);
	}
}

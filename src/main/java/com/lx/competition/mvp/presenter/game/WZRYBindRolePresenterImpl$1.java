/*
 * Progress subscriber for the role bind request. It gives the server response to
 * onBindGameRoleCallback on success and to onBindGameRoleErrorCallback on failure. It has no error
 * override, so a thrown error gets only the superclass handling.
 */
package com.lx.competition.mvp.presenter.game;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.entity.base.BaseEntity;

class WZRYBindRolePresenterImpl$1 extends LxBaseProgressSubscriber<String> {
	final WZRYBindRolePresenterImpl presenter;

	WZRYBindRolePresenterImpl$1 ( WZRYBindRolePresenterImpl presenter , Context mContext , boolean showHint ,
			MaterialDialog dialog ) {
		super(mContext, showHint, dialog);
		this.presenter = presenter;
	}

	public void _handleSuccess ( BaseEntity<String> response ) {
		this.presenter.mViewMeta.onBindGameRoleCallback(response);
	}

	public void _handleFailure ( BaseEntity<String> response ) {
		this.presenter.mViewMeta.onBindGameRoleErrorCallback(response);
	}
}

/*
 * Connects GameNameInputActivity's annotated view fields to views found by id and sends
 * back-button clicks to its onViewClicked. unbind undoes this and may run only once.
 */
package com.lx.competition.ui.activity.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class GameNameInputActivity_ViewBinding implements Unbinder {
	private GameNameInputActivity target;

	private View view2131297301;

	@UiThread
	public GameNameInputActivity_ViewBinding(GameNameInputActivity target) {
		// Uses the window's decor view as the search root, so ids are looked up across the whole
		// activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GameNameInputActivity_ViewBinding(final GameNameInputActivity target, View source) {
		this.target = target;

		View view;
		// The required lookups throw if the id is absent, naming the field in the message. The
		// back view is also kept so that its listener can be removed later.
		view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
		target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
		view2131297301 = view;
		// The debouncing listener drops a click that follows too closely after another, so a
		// double-tap finishes the screen only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.mImgGameLogo = Utils.findRequiredViewAsType(source, R.id.img_game_logo, "field 'mImgGameLogo'",
				ImageView.class);
		target.mEtGameNickName = Utils.findRequiredViewAsType(source, R.id.et_game_nick_name, "field 'mEtGameNickName'",
				EditText.class);
		target.mRlBindAccount = Utils.findRequiredViewAsType(source, R.id.rl_bind_account, "field 'mRlBindAccount'",
				ScaleLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GameNameInputActivity target = this.target;
		// A second call fails fast with an exception instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mRlBack = null;
		target.mImgGameLogo = null;
		target.mEtGameNickName = null;
		target.mRlBindAccount = null;

		// Clears the listener so the back view no longer holds a reference to the activity.
		view2131297301.setOnClickListener(null);
		view2131297301 = null;
	}
}

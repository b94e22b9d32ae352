/*
 * Subscriber for a game-type query that hands each emitted GameType to the presenter's view
 * through onQueryGameTypeCallback, with the flag false.
 */
package com.lx.competition.mvp.presenter.game;

import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.rx.LxSubscriber;

class GameNickNamePresenterImpl$1 extends LxSubscriber<GameType> {
	final GameNickNamePresenterImpl presenter;

	GameNickNamePresenterImpl$1 ( GameNickNamePresenterImpl presenter ) {
		this.presenter = presenter;
	}

	public void onNext ( GameType gameType ) {
		super.onNext(gameType);
		this.presenter.mViewMeta.onQueryGameTypeCallback(gameType, false);
	}

	public void onError ( Throwable t ) {
		super.onError(t);
		// After the superclass handler runs, the view gets a null type with the flag true, so a
		// failure is told apart from a normal result.
		this.presenter.mViewMeta.onQueryGameTypeCallback(null, true);
	}

	public void onComplete () {
		super.onComplete();
	}
}

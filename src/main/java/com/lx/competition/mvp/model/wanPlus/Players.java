/*
 * Pairs two sides' player records as a list of PlayersOneteam and a list of PlayersTwoteam. Each
 * list is null until set, and setters keep the caller's reference without copying.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class Players implements Serializable {

	private List<PlayersOneteam> oneteam;
	private List<PlayersTwoteam> twoteam;

	public void setOneteam(List<PlayersOneteam> oneteam) {
		this.oneteam = oneteam;
	}

	public List<PlayersOneteam> getOneteam() {
		return oneteam;
	}

	public void setTwoteam(List<PlayersTwoteam> twoteam) {
		this.twoteam = twoteam;
	}

	public List<PlayersTwoteam> getTwoteam() {
		return twoteam;
	}
}

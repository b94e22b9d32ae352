/*
 * Holds one side's totals for a game: team id, kills, gold, deaths, assists, tower, dragon and
 * baron kills, and faction. Each is a String behind a plain getter and setter, so nothing is
 * validated or computed here, and every field is null until set.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class Oneteam implements Serializable {
	
	/**
	 * All values are text, so arithmetic on them needs parsing first, and a null or non-numeric
	 * value would make Integer.parseInt throw.
	 */
	private String teamid;
	private String kills;
	private String golds;
	private String deaths;
	private String assists;
	private String towerkills;
	private String dragonkills;
	private String baronkills;
	private String faction;

	public void setTeamid(String teamid) {
		this.teamid = teamid;
	}

	public String getTeamid() {
		return teamid;
	}

	public void setKills(String kills) {
		this.kills = kills;
	}

	public String getKills() {
		return kills;
	}

	public void setGolds(String golds) {
		this.golds = golds;
	}

	public String getGolds() {
		return golds;
	}

	public void setDeaths(String deaths) {
		this.deaths = deaths;
	}

	public String getDeaths() {
		return deaths;
	}

	public void setAssists(String assists) {
		this.assists = assists;
	}

	public String getAssists() {
		return assists;
	}

	public void setTowerkills(String towerkills) {
		this.towerkills = towerkills;
	}

	public String getTowerkills() {
		return towerkills;
	}

	public void setDragonkills(String dragonkills) {
		this.dragonkills = dragonkills;
	}

	public String getDragonkills() {
		return dragonkills;
	}

	public void setBaronkills(String baronkills) {
		this.baronkills = baronkills;
	}

	public String getBaronkills() {
		return baronkills;
	}

	public void setFaction(String faction) {
		this.faction = faction;
	}

	public String getFaction() {
		return faction;
	}
}

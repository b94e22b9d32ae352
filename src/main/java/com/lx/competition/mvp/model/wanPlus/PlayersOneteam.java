/*
 * Holds one player's per-game record on a team: identifiers, hero and skill choices, kill, death,
 * assist and gold figures, damage totals, icons and a list of Itemcache entries. Every scalar is
 * kept as a String with a plain getter and setter, so nothing is parsed, checked or computed here.
 * Each field starts null and changes only through its setter.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

public class PlayersOneteam implements Serializable {

	/**
	 * damage and damagetaken are stored apart from totalDamageDealtToChampions and
	 * totalDamageTaken further down. No accessor copies one pair into the other, so each pair
	 * holds only what was set on it.
	 */
	private String damage;
	private String damagetaken;
	private String skillid;
	/**
	 * palyername and playername are two independent fields with their own accessors. Setting one
	 * leaves the other unchanged, so readers must use the one that was filled.
	 */
	private String palyername;
	private String teamid;
	private String playerid;
	private String heroid;
	private String heroname;
	/**
	 * The skill ids and skill1_icon/skill2_icon are separate values, and nothing here derives an
	 * icon from its id.
	 */
	private String skill1id;
	private String skill2id;
	private String cpherokey;
	private String gold;
	/**
	 * Counts such as kills, deaths, assists and lasthit are text, so sums or ratios need parsing
	 * first, and Integer.parseInt on a null or non-numeric value throws.
	 */
	private String kills;
	private String deaths;
	/**
	 * meta and meta_name are independent fields, like the id and name pairs above.
	 */
	private String meta;
	private String assists;
	private String lasthit;
	private String masteries;
	private String runes;
	private String playername;
	private String endlevel;
	private String playertoken;
	private String totalDamageDealtToChampions;
	private String totalDamageTaken;
	private String wardsPlaced;
	private String hero_icon;
	private String skill1_icon;
	private String skill2_icon;
	private String player_icon;
	private String meta_name;
	/**
	 * Declared as a List of Itemcache, so Java serialization of this object succeeds only if the
	 * list instance and each element are themselves serializable.
	 */
	private List<Itemcache> itemcache;

	public String getDamage() {
		return damage;
	}

	public void setDamage(String damage) {
		this.damage = damage;
	}

	public String getDamagetaken() {
		return damagetaken;
	}

	public void setDamagetaken(String damagetaken) {
		this.damagetaken = damagetaken;
	}

	public String getSkillid() {
		return skillid;
	}

	public void setSkillid(String skillid) {
		this.skillid = skillid;
	}

	public String getPalyername() {
		return palyername;
	}

	public void setPalyername(String palyername) {
		this.palyername = palyername;
	}

	public String getTeamid() {
		return teamid;
	}

	public void setTeamid(String teamid) {
		this.teamid = teamid;
	}

	public void setPlayerid(String playerid) {
		this.playerid = playerid;
	}

	public String getPlayerid() {
		return playerid;
	}

	public void setHeroid(String heroid) {
		this.heroid = heroid;
	}

	public String getHeroid() {
		return heroid;
	}

	public void setHeroname(String heroname) {
		this.heroname = heroname;
	}

	public String getHeroname() {
		return heroname;
	}

	public void setSkill1id(String skill1id) {
		this.skill1id = skill1id;
	}

	public String getSkill1id() {
		return skill1id;
	}

	public void setSkill2id(String skill2id) {
		this.skill2id = skill2id;
	}

	public String getSkill2id() {
		return skill2id;
	}

	public void setCpherokey(String cpherokey) {
		this.cpherokey = cpherokey;
	}

	public String getCpherokey() {
		return cpherokey;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public String getGold() {
		return gold;
	}

	public void setKills(String kills) {
		this.kills = kills;
	}

	public String getKills() {
		return kills;
	}

	public void setDeaths(String deaths) {
		this.deaths = deaths;
	}

	public String getDeaths() {
		return deaths;
	}

	public void setMeta(String meta) {
		this.meta = meta;
	}

	public String getMeta() {
		return meta;
	}

	public void setAssists(String assists) {
		this.assists = assists;
	}

	public String getAssists() {
		return assists;
	}

	public void setLasthit(String lasthit) {
		this.lasthit = lasthit;
	}

	public String getLasthit() {
		return lasthit;
	}

	public void setMasteries(String masteries) {
		this.masteries = masteries;
	}

	public String getMasteries() {
		return masteries;
	}

	public void setRunes(String runes) {
		this.runes = runes;
	}

	public String getRunes() {
		return runes;
	}

	/**
	 * Keeps the caller's list reference without copying, so later changes to that list show
	 * through getItemcache, and a null argument is stored as given.
	 */
	public void setItemcache(List<Itemcache> itemcache) {
		this.itemcache = itemcache;
	}

	public List<Itemcache> getItemcache() {
		return itemcache;
	}

	public void setPlayername(String playername) {
		this.playername = playername;
	}

	public String getPlayername() {
		return playername;
	}

	public void setEndlevel(String endlevel) {
		this.endlevel = endlevel;
	}

	public String getEndlevel() {
		return endlevel;
	}

	public void setPlayertoken(String playertoken) {
		this.playertoken = playertoken;
	}

	public String getPlayertoken() {
		return playertoken;
	}

	public void setTotalDamageDealtToChampions(String totalDamageDealtToChampions) {
		this.totalDamageDealtToChampions = totalDamageDealtToChampions;
	}

	public String getTotalDamageDealtToChampions() {
		return totalDamageDealtToChampions;
	}

	public void setTotalDamageTaken(String totalDamageTaken) {
		this.totalDamageTaken = totalDamageTaken;
	}

	public String getTotalDamageTaken() {
		return totalDamageTaken;
	}

	public void setWardsPlaced(String wardsPlaced) {
		this.wardsPlaced = wardsPlaced;
	}

	public String getWardsPlaced() {
		return wardsPlaced;
	}

	public void setHero_icon(String hero_icon) {
		this.hero_icon = hero_icon;
	}

	public String getHero_icon() {
		return hero_icon;
	}

	public void setSkill1_icon(String skill1_icon) {
		this.skill1_icon = skill1_icon;
	}

	public String getSkill1_icon() {
		return skill1_icon;
	}

	public void setSkill2_icon(String skill2_icon) {
		this.skill2_icon = skill2_icon;
	}

	public String getSkill2_icon() {
		return skill2_icon;
	}

	public void setPlayer_icon(String player_icon) {
		this.player_icon = player_icon;
	}

	public String getPlayer_icon() {
		return player_icon;
	}

	public void setMeta_name(String meta_name) {
		this.meta_name = meta_name;
	}

	public String getMeta_name() {
		return meta_name;
	}
}

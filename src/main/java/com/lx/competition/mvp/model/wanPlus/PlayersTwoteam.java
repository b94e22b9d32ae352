/*
 * Holds one player's statistics and icon strings as a plain mutable bean: each property is a
 * private field with a public getter and setter, and nothing is validated, computed or
 * cross-checked. Every value except itemcache is a String, including kills, deaths and gold, so
 * any arithmetic or comparison must parse them first. The class implements Serializable without
 * declaring serialVersionUID, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field changes it.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class PlayersTwoteam implements Serializable {

    /**
     * Figures are kept as text, so adding two players' values "5" and "3" with + gives "53".
     * Convert them with Integer.parseInt first, which throws NumberFormatException for null, empty
     * or non-numeric text.
     */
    private String kills;

    /**
     * meta and meta_name are two unrelated fields: setting one leaves the other untouched, so a
     * caller that needs both must fill both.
     */
    private String meta;

    private String deaths;

    private String gold;

    private String cpherokey;

    private String skill2id;

    private String skill1id;

    private String heroid;

    private String playerid;

    private String damage;

    private String assists;

    private String lasthit;

    private String runes;

    /**
     * This is the only field that is not a String. It holds whatever list reference setItemcache
     * received and stays null until then.
     */
    private List<Itemcache> itemcache;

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
     * damagetaken is separate from totalDamageTaken, just as damage is separate from
     * totalDamageDealtToChampions; no accessor copies or derives one from the other.
     */
    private String damagetaken;

    /**
     * skillid is independent of skill1id and skill2id, and none of the accessors keep them in
     * step.
     */
    private String skillid;

    private String heroname;

    private String masteries;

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

    public void setPlayerid(String playerid){
        this.playerid = playerid;
    }
    public String getPlayerid(){
        return this.playerid;
    }
    public void setHeroid(String heroid){
        this.heroid = heroid;
    }
    public String getHeroid(){
        return this.heroid;
    }
    public void setHeroname(String heroname){
        this.heroname = heroname;
    }
    public String getHeroname(){
        return this.heroname;
    }
    public void setSkill1id(String skill1id){
        this.skill1id = skill1id;
    }
    public String getSkill1id(){
        return this.skill1id;
    }
    public void setSkill2id(String skill2id){
        this.skill2id = skill2id;
    }
    public String getSkill2id(){
        return this.skill2id;
    }
    public void setCpherokey(String cpherokey){
        this.cpherokey = cpherokey;
    }
    public String getCpherokey(){
        return this.cpherokey;
    }
    public void setGold(String gold){
        this.gold = gold;
    }
    public String getGold(){
        return this.gold;
    }
    public void setKills(String kills){
        this.kills = kills;
    }
    public String getKills(){
        return this.kills;
    }
    public void setDeaths(String deaths){
        this.deaths = deaths;
    }
    public String getDeaths(){
        return this.deaths;
    }
    public void setMeta(String meta){
        this.meta = meta;
    }
    public String getMeta(){
        return this.meta;
    }
    public void setAssists(String assists){
        this.assists = assists;
    }
    public String getAssists(){
        return this.assists;
    }
    public void setLasthit(String lasthit){
        this.lasthit = lasthit;
    }
    public String getLasthit(){
        return this.lasthit;
    }
    public void setMasteries(String masteries){
        this.masteries = masteries;
    }
    public String getMasteries(){
        return this.masteries;
    }
    public void setRunes(String runes){
        this.runes = runes;
    }
    public String getRunes(){
        return this.runes;
    }
    /**
     * Stores the caller's list as is, with no copy, so later changes the caller makes to that list
     * show through getItemcache.
     */
    public void setItemcache(List<Itemcache> itemcache){
        this.itemcache = itemcache;
    }
    /**
     * Returns the stored reference itself, or null if nothing was set, so editing the returned
     * list changes this object's state.
     */
    public List<Itemcache> getItemcache(){
        return this.itemcache;
    }
    public void setPlayername(String playername){
        this.playername = playername;
    }
    public String getPlayername(){
        return this.playername;
    }
    public void setEndlevel(String endlevel){
        this.endlevel = endlevel;
    }
    public String getEndlevel(){
        return this.endlevel;
    }
    public void setPlayertoken(String playertoken){
        this.playertoken = playertoken;
    }
    public String getPlayertoken(){
        return this.playertoken;
    }

    public String getTotalDamageDealtToChampions() {
        return totalDamageDealtToChampions;
    }

    public void setTotalDamageDealtToChampions(String totalDamageDealtToChampions) {
        this.totalDamageDealtToChampions = totalDamageDealtToChampions;
    }

    public String getTotalDamageTaken() {
        return totalDamageTaken;
    }

    public void setTotalDamageTaken(String totalDamageTaken) {
        this.totalDamageTaken = totalDamageTaken;
    }

    public String getWardsPlaced() {
        return wardsPlaced;
    }

    public void setWardsPlaced(String wardsPlaced) {
        this.wardsPlaced = wardsPlaced;
    }

    /**
     * Underscored property names carry into the accessor names, as in getHero_icon and
     * setHero_icon. Renaming a field means renaming its pair of accessors too, since no code ties
     * them together.
     */
    public String getHero_icon() {
        return hero_icon;
    }

    public void setHero_icon(String hero_icon) {
        this.hero_icon = hero_icon;
    }

    public String getSkill1_icon() {
        return skill1_icon;
    }

    public void setSkill1_icon(String skill1_icon) {
        this.skill1_icon = skill1_icon;
    }

    public String getSkill2_icon() {
        return skill2_icon;
    }

    public void setSkill2_icon(String skill2_icon) {
        this.skill2_icon = skill2_icon;
    }

    public String getPlayer_icon() {
        return player_icon;
    }

    public void setPlayer_icon(String player_icon) {
        this.player_icon = player_icon;
    }

    public String getMeta_name() {
        return meta_name;
    }

    public void setMeta_name(String meta_name) {
        this.meta_name = meta_name;
    }
}

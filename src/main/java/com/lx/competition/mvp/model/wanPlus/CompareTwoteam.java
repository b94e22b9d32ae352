/*
 * Serializable record for the other side, with the same 23 String statistics, the same accessor
 * order and the same probe slot layout as CompareOneteam, so code that fills or reads one side can
 * do the same with the other by field name. Setters store the given text, null or empty included,
 * without parsing, and getters hand it back unchanged. Each method first obtains this class's own
 * static probe array from $jacocoInit, filled on first use and kept separate from the other side's
 * array, and then marks its own slot.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CompareTwoteam implements Serializable {
    /**
     * Static, so one array serves every instance; it starts null and is never part of the
     * serialized object.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Every statistic is a String; numeric meaning, units and rounding are whatever the caller put
     * in.
     */
    private String assistspermatch;
    private String baronkillspermatch;
    private String baronpercentage;
    private String damagepermatch;
    private String damagetakenpermatch;
    private String damagetakenpermin;
    private String damagetoheropermin;
    private String deathspermatch;
    private String dragonkillspercentage;
    private String dragonkillspermatch;
    private String durationpermatch;
    private String firstbloodpercentage;
    private String goldpermatch;
    private String goldpermin;
    private String kda;
    private String killspermatch;
    private String lasthitpermin;
    private String towerkillspermatch;
    private String towerlostpermatch;
    private String wardskilledpermin;
    private String wardskilledrate;
    private String wardsplacedpermin;
    private String winrate;

    /**
     * The first four pairs put the getter first, taking slots 1 to 8 with the getter on the odd
     * index.
     */
    public String getAssistspermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.assistspermatch;
	$jacocoInit[1] = true;
	return str;
    }

    public void setAssistspermatch(String assistspermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.assistspermatch = assistspermatch;
	$jacocoInit[2] = true;
    }

    public String getDamagepermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.damagepermatch;
	$jacocoInit[3] = true;
	return str;
    }

    public void setDamagepermatch(String damagepermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.damagepermatch = damagepermatch;
	$jacocoInit[4] = true;
    }

    /**
     * damagetakenpermatch and damagetakenpermin are unrelated as far as this class goes; neither
     * setter touches the other field.
     */
    public String getDamagetakenpermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.damagetakenpermatch;
	$jacocoInit[5] = true;
	return str;
    }

    public void setDamagetakenpermatch(String damagetakenpermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.damagetakenpermatch = damagetakenpermatch;
	$jacocoInit[6] = true;
    }

    public String getDamagetakenpermin() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.damagetakenpermin;
	$jacocoInit[7] = true;
	return str;
    }

    public void setDamagetakenpermin(String damagetakenpermin) {
	boolean[] $jacocoInit = $jacocoInit();
	this.damagetakenpermin = damagetakenpermin;
	$jacocoInit[8] = true;
    }

    /**
     * The order flips here: setters take the odd slots from 9 onward and getters the even ones,
     * e.g. durationpermatch at 11 and 12.
     */
    public void setWinrate(String winrate) {
	boolean[] $jacocoInit = $jacocoInit();
	this.winrate = winrate;
	$jacocoInit[9] = true;
    }

    public String getWinrate() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.winrate;
	$jacocoInit[10] = true;
	return str;
    }

    public void setDurationpermatch(String durationpermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.durationpermatch = durationpermatch;
	$jacocoInit[11] = true;
    }

    public String getDurationpermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.durationpermatch;
	$jacocoInit[12] = true;
	return str;
    }

    public void setKda(String kda) {
	boolean[] $jacocoInit = $jacocoInit();
	this.kda = kda;
	$jacocoInit[13] = true;
    }

    public String getKda() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.kda;
	$jacocoInit[14] = true;
	return str;
    }

    public void setKillspermatch(String killspermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.killspermatch = killspermatch;
	$jacocoInit[15] = true;
    }

    public String getKillspermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.killspermatch;
	$jacocoInit[16] = true;
	return str;
    }

    /**
     * deathspermatch is not used to derive kda; kda changes only through its own setter.
     */
    public void setDeathspermatch(String deathspermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.deathspermatch = deathspermatch;
	$jacocoInit[17] = true;
    }

    public String getDeathspermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.deathspermatch;
	$jacocoInit[18] = true;
	return str;
    }

    public void setDamagetoheropermin(String damagetoheropermin) {
	boolean[] $jacocoInit = $jacocoInit();
	this.damagetoheropermin = damagetoheropermin;
	$jacocoInit[19] = true;
    }

    public String getDamagetoheropermin() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.damagetoheropermin;
	$jacocoInit[20] = true;
	return str;
    }

    /**
     * A percentage string is stored as sent, whether or not it carries a "%" sign.
     */
    public void setFirstbloodpercentage(String firstbloodpercentage) {
	boolean[] $jacocoInit = $jacocoInit();
	this.firstbloodpercentage = firstbloodpercentage;
	$jacocoInit[21] = true;
    }

    public String getFirstbloodpercentage() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.firstbloodpercentage;
	$jacocoInit[22] = true;
	return str;
    }

    public void setGoldpermatch(String goldpermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.goldpermatch = goldpermatch;
	$jacocoInit[23] = true;
    }

    public String getGoldpermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.goldpermatch;
	$jacocoInit[24] = true;
	return str;
    }

    /**
     * goldpermin is kept alongside goldpermatch without any cross-check against durationpermatch.
     */
    public void setGoldpermin(String goldpermin) {
	boolean[] $jacocoInit = $jacocoInit();
	this.goldpermin = goldpermin;
	$jacocoInit[25] = true;
    }

    public String getGoldpermin() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.goldpermin;
	$jacocoInit[26] = true;
	return str;
    }

    public void setLasthitpermin(String lasthitpermin) {
	boolean[] $jacocoInit = $jacocoInit();
	this.lasthitpermin = lasthitpermin;
	$jacocoInit[27] = true;
    }

    public String getLasthitpermin() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.lasthitpermin;
	$jacocoInit[28] = true;
	return str;
    }

    public void setDragonkillspermatch(String dragonkillspermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.dragonkillspermatch = dragonkillspermatch;
	$jacocoInit[29] = true;
    }

    public String getDragonkillspermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.dragonkillspermatch;
	$jacocoInit[30] = true;
	return str;
    }

    /**
     * dragonkillspercentage and dragonkillspermatch are filled independently; setting one leaves
     * the other as it was.
     */
    public void setDragonkillspercentage(String dragonkillspercentage) {
	boolean[] $jacocoInit = $jacocoInit();
	this.dragonkillspercentage = dragonkillspercentage;
	$jacocoInit[31] = true;
    }

    public String getDragonkillspercentage() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.dragonkillspercentage;
	$jacocoInit[32] = true;
	return str;
    }

    /**
     * Baron accessors occupy slots 33 to 36, matching the same positions in CompareOneteam.
     */
    public void setBaronkillspermatch(String baronkillspermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.baronkillspermatch = baronkillspermatch;
	$jacocoInit[33] = true;
    }

    public String getBaronkillspermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.baronkillspermatch;
	$jacocoInit[34] = true;
	return str;
    }

    public void setBaronpercentage(String baronpercentage) {
	boolean[] $jacocoInit = $jacocoInit();
	this.baronpercentage = baronpercentage;
	$jacocoInit[35] = true;
    }

    public String getBaronpercentage() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.baronpercentage;
	$jacocoInit[36] = true;
	return str;
    }

    public void setWardsplacedpermin(String wardsplacedpermin) {
	boolean[] $jacocoInit = $jacocoInit();
	this.wardsplacedpermin = wardsplacedpermin;
	$jacocoInit[37] = true;
    }

    public String getWardsplacedpermin() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.wardsplacedpermin;
	$jacocoInit[38] = true;
	return str;
    }

    public void setWardskilledpermin(String wardskilledpermin) {
	boolean[] $jacocoInit = $jacocoInit();
	this.wardskilledpermin = wardskilledpermin;
	$jacocoInit[39] = true;
    }

    public String getWardskilledpermin() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.wardskilledpermin;
	$jacocoInit[40] = true;
	return str;
    }

    /**
     * wardskilledrate is its own value, not computed from wardskilledpermin or wardsplacedpermin.
     */
    public void setWardskilledrate(String wardskilledrate) {
	boolean[] $jacocoInit = $jacocoInit();
	this.wardskilledrate = wardskilledrate;
	$jacocoInit[41] = true;
    }

    public String getWardskilledrate() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.wardskilledrate;
	$jacocoInit[42] = true;
	return str;
    }

    public void setTowerkillspermatch(String towerkillspermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.towerkillspermatch = towerkillspermatch;
	$jacocoInit[43] = true;
    }

    public String getTowerkillspermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.towerkillspermatch;
	$jacocoInit[44] = true;
	return str;
    }

    /**
     * Slots 45 and 46 are the last used, leaving the array size of 47 exactly filled.
     */
    public void setTowerlostpermatch(String towerlostpermatch) {
	boolean[] $jacocoInit = $jacocoInit();
	this.towerlostpermatch = towerlostpermatch;
	$jacocoInit[45] = true;
    }

    public String getTowerlostpermatch() {
	boolean[] $jacocoInit = $jacocoInit();
	String str = this.towerlostpermatch;
	$jacocoInit[46] = true;
	return str;
    }

    /**
     * On the first call it requests the probe array for this class from the coverage runtime and
     * stores it; later calls return the stored array. 47 slots equal the constructor's one plus
     * two for each of the 23 fields, so the size must rise with every accessor added.
     */
    private static boolean[] $jacocoInit() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = Offline.getProbes(-1227566144241948351L, "com/lx/competition/mvp/model/wanPlus/CompareTwoteam", 47);
	    $jacocoData = probes;
	}
	return probes;
    }

    /**
     * Marks slot 0 only; all 23 fields start as null until set.
     */
    public CompareTwoteam() {
	boolean[] $jacocoInit = $jacocoInit();
	$jacocoInit[0] = true;
    }
}

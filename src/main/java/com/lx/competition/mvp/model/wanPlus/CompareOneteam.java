/*
 * Serializable record of 23 per-side statistics, each kept as a String exactly as set, so
 * formatting, units and parsing are left to whoever reads them. Each getter returns its field and
 * each setter replaces it, with no validation: null, empty or non-numeric text is stored as given.
 * Every method first calls $jacocoInit, which caches one static probe array on first use, then
 * sets its own slot, so the methods share no state beyond that array and the field each one
 * touches.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CompareOneteam implements Serializable {
    /**
     * Shared by all instances and null until the first method call fills it; as a static field it
     * is never written into the serialized form.
     */
    private static transient boolean[] $jacocoData;
    /**
     * All 23 fields are plain text; none is converted or checked, so a value such as "3.5" or ""
     * comes back from its getter unchanged.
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
     * Probe slots follow the order of the methods, not of the fields: this getter is slot 1 and
     * its setter slot 2, while the winrate pair below sets its setter's slot 9 before its getter's
     * slot 10.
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
     * damagetakenpermatch and damagetakenpermin live in separate fields with slots 5/6 and 7/8, so
     * updating one leaves the other unchanged.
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
     * From here on each pair lists the setter first, so the setter takes the odd slot and the
     * getter the even one, e.g. kda at 13 and 14.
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
     * Deaths and kills are stored apart from kda; setting either one does not touch the kda
     * string.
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
     * firstbloodpercentage is text, so a caller that sets "50%" or "0.5" gets that exact form
     * back.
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
     * Per-minute and per-match gold are independent fields; nothing here keeps either one
     * consistent with the other or with durationpermatch.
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
     * The percentage and the per-match count are stored separately, so setting dragonkillspermatch
     * does not recompute dragonkillspercentage.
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
     * The baron count and baronpercentage follow the same pattern as the dragon pair, using slots
     * 33 to 36.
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
     * wardskilledrate is independent of wardskilledpermin and wardsplacedpermin; no ratio is
     * computed from them here.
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
     * The last accessor pair uses slots 45 and 46, the highest index written.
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
     * Returns the cached array when present; otherwise it asks the coverage runtime for one keyed
     * by this class, caches it in the static field and returns it. The size 47 is one constructor
     * slot plus two slots for each of the 23 fields (1 + 23 × 2 = 47), so each new accessor needs
     * the size raised to keep its index in range.
     */
    private static boolean[] $jacocoInit() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = Offline.getProbes(-4070242804259750397L, "com/lx/competition/mvp/model/wanPlus/CompareOneteam", 47);
	    $jacocoData = probes;
	}
	return probes;
    }

    /**
     * Leaves every field null and marks only slot 0, so each getter on a fresh instance returns
     * null until its setter runs.
     */
    public CompareOneteam() {
	boolean[] $jacocoInit = $jacocoInit();
	$jacocoInit[0] = true;
    }
}

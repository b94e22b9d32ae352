/*
 * Serializable holder for two lists, one per side, each stored and returned as the exact reference
 * the caller passes, with no copying or null check. Every accessor and the constructor first fetch
 * the class-wide probe array through $jacocoInit and then set their own slot, so that array is the
 * only state the methods share.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Bans implements Serializable {
    private static transient boolean[] $jacocoData;
    private List<HerOneteam> oneteam;
    private List<HeroTwoteam> twoteam;

    public void setOneteam(List<HerOneteam> oneteam) {
	boolean[] $jacocoInit = $jacocoInit();
	this.oneteam = oneteam;
	$jacocoInit[1] = true;
    }

    public List<HerOneteam> getOneteam() {
	boolean[] $jacocoInit = $jacocoInit();
	List<HerOneteam> list = this.oneteam;
	$jacocoInit[2] = true;
	return list;
    }

    public void setTwoteam(List<HeroTwoteam> twoteam) {
	boolean[] $jacocoInit = $jacocoInit();
	this.twoteam = twoteam;
	$jacocoInit[3] = true;
    }

    public List<HeroTwoteam> getTwoteam() {
	boolean[] $jacocoInit = $jacocoInit();
	List<HeroTwoteam> list = this.twoteam;
	$jacocoInit[4] = true;
	return list;
    }

    /**
     * Fetches the probe array once and caches it in the static field; the size 5 matches the slots
     * 0 to 4 written above.
     */
    private static boolean[] $jacocoInit() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = Offline.getProbes(4545534611317314435L, "com/lx/competition/mvp/model/wanPlus/Bans", 5);
	    $jacocoData = probes;
	}
	return probes;
    }

    public Bans() {
	boolean[] $jacocoInit = $jacocoInit();
	$jacocoInit[0] = true;
    }
}

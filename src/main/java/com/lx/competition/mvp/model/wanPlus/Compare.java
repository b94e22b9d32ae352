/*
 * Serializable pair of per-side comparison records, one CompareOneteam and one CompareTwoteam,
 * held by reference with no copying or null check. Each accessor and the constructor mark one slot
 * of a static probe array that $jacocoInit fetches on first use; being static, that field is never
 * part of the serialized state.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class Compare implements Serializable {
    private static transient boolean[] $jacocoData;
    private CompareOneteam oneteam;
    private CompareTwoteam twoteam;

    public void setOneteam(CompareOneteam oneteam) {
	boolean[] $jacocoInit = $jacocoInit();
	this.oneteam = oneteam;
	$jacocoInit[1] = true;
    }

    public CompareOneteam getOneteam() {
	boolean[] $jacocoInit = $jacocoInit();
	CompareOneteam compareOneteam = this.oneteam;
	$jacocoInit[2] = true;
	return compareOneteam;
    }

    public void setTwoteam(CompareTwoteam twoteam) {
	boolean[] $jacocoInit = $jacocoInit();
	this.twoteam = twoteam;
	$jacocoInit[3] = true;
    }

    public CompareTwoteam getTwoteam() {
	boolean[] $jacocoInit = $jacocoInit();
	CompareTwoteam compareTwoteam = this.twoteam;
	$jacocoInit[4] = true;
	return compareTwoteam;
    }

    /**
     * Later calls reuse the cached array; size 5 covers slot 0 for the constructor through slot 4
     * for the last getter.
     */
    private static boolean[] $jacocoInit() {
	boolean[] probes = $jacocoData;
	if (probes == null) {
	    probes = Offline.getProbes(5321268684019715103L, "com/lx/competition/mvp/model/wanPlus/Compare", 5);
	    $jacocoData = probes;
	}
	return probes;
    }

    public Compare() {
	boolean[] $jacocoInit = $jacocoInit();
	$jacocoInit[0] = true;
    }
}

/*
 * Holds a single avatar URL string behind a getter and setter with no validation. The constructor
 * and both accessors mark slots 0 to 2 of the shared coverage probe array.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClubDetailProperties implements Serializable{

    private static transient boolean[] $jacocoData;
    private String avatar_url;

    public ClubDetailProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getAvatar_url() {
        boolean[] $jacocoInit = $jacocoInit();
        String avatar_url = this.avatar_url;
        $jacocoInit[1] = true;
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        boolean[] $jacocoInit = $jacocoInit();
        this.avatar_url = avatar_url;
        $jacocoInit[2] = true;
    }

    /**
     * Fetches the three-slot probe array once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(61893438316438816L, "com/lx/competition/mvp/model/club/ClubDetailProperties", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}

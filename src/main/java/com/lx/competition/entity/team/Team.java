/*
 * Serializable pair of a title and an image address for the entry tagged by @LxStatus; the
 * _default factory only forwards both arguments to the constructor, and every method marks its own
 * coverage probe first.
 */
package com.lx.competition.entity.team;

import com.lx.competition.annotation.LxStatus;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

@LxStatus("战队招募")
public class Team implements Serializable {

    /**
     * Static, so one probe array is shared by every Team and is never written when a Team is
     * serialized.
     */
    private transient static boolean[] $jacocoData;
    private String title; // 标题
    private String imgUrl; // 图片地址

    public Team(String title, String imgUrl) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.title = title;
        this.imgUrl = imgUrl;
        arrayOfBoolean[0] = true;
    }

    public static Team _default(String title, String imgUrl) {
        $jacocoInit()[1] = true;
        return new Team(title, imgUrl);
    }

    public String getTitle() {
        $jacocoInit()[2] = true;
        return title;
    }

    public void setTitle(String title) {
        $jacocoInit()[3] = true;
        this.title = title;
    }

    public String getImgUrl() {
        $jacocoInit()[4] = true;
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        $jacocoInit()[5] = true;
        this.imgUrl = imgUrl;
    }

    /**
     * Fetches 6 slots once; calling _default marks slot 1 and then slot 0 through the constructor.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(-1289193909897072268L, "com/lx/competition/entity/team/Team", 6);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}

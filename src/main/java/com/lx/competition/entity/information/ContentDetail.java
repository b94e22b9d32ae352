/*
 * Bundles one ContentInfoDetail with a list of Recommend entries so that both can be passed
 * around, or serialized, as a single object. The two fields are independent and start null, and
 * each setter stores the reference it receives. Each method records its run in one of slots 0 to 4
 * of a probe array shared across instances.
 */
package com.lx.competition.entity.information;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 咨询 详情
 */
public class ContentDetail implements Serializable {
    private static transient boolean[] $jacocoData;

    /**
     * 推荐列表
     */
    private List<Recommend> recommend;
    /**
     * Null until setContent runs; getContent returns the same stored reference, not a copy.
     */
    private ContentInfoDetail content;

    public void setRecommend(List<Recommend> recommend) {
        boolean[] $jacocoInit = $jacocoInit();
        this.recommend = recommend;
        $jacocoInit[1] = true;
    }

    public List<Recommend> getRecommend() {
        boolean[] $jacocoInit = $jacocoInit();
        List<Recommend> recommend = this.recommend;
        $jacocoInit[2] = true;
        return recommend;
    }

    public void setContent(ContentInfoDetail content) {
        boolean[] $jacocoInit = $jacocoInit();
        this.content = content;
        $jacocoInit[3] = true;
    }

    public ContentInfoDetail getContent() {
        boolean[] $jacocoInit = $jacocoInit();
        ContentInfoDetail contentInfoDetail = this.content;
        $jacocoInit[4] = true;
        return contentInfoDetail;
    }

    /**
     * Every method calls this, including the constructor declared after it. The first call fetches
     * five slots from Offline.getProbes, and later calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-3692923962241428221L, "com/lx/competition/entity/information/ContentDetail", 5);
        $jacocoData = probes;
        return probes;
    }

    public ContentDetail() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}

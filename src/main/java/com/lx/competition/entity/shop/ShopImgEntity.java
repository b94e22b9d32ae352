/*
 * Wraps one list of preview image strings; the getter and setter pass the list reference through
 * unchanged, and each marks its own slot in a lazily fetched JaCoCo probe array of 3 slots:
 * constructor 0, getter 1, setter 2.
 */
package com.lx.competition.entity.shop;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopImgEntity {

    private static transient boolean[] $jacocoData;
    /**
     * Null until set; nothing here treats a null list differently from an empty one.
     */
    private List<String> preview_img_list;

    public List<String> getPreview_img_list() {
        boolean[] $jacocoInit = $jacocoInit();
        List<String> list = this.preview_img_list;
        $jacocoInit[1] = true;
        return list;
    }

    public void setPreview_img_list(List<String> preview_img_list) {
        boolean[] $jacocoInit = $jacocoInit();
        this.preview_img_list = preview_img_list;
        $jacocoInit[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2998239840962130360L, "com/lx/competition/entity/shop/ShopImgEntity", 3);
        $jacocoData = probes;
        return probes;
    }

    public ShopImgEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}

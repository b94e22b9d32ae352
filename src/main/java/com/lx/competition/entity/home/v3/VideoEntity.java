/*
 * Carries one video's ids, links, cover image, title, description and counts as eight mutable
 * string fields, each with a getter and a setter. Every member first calls $jacocoInit to get the
 * cached JaCoCo probe array and then marks its own slot, with the constructor on slot 0.
 */
package com.lx.competition.entity.home.v3;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class VideoEntity {
    /**
     * Static and initially null. $jacocoInit fills it once, and from then on all VideoEntity
     * instances share it.
     */
    private static transient boolean[] $jacocoData;
    private String cover_img;
    private String descrition;
    /**
     * Counts are held as strings, so null means unset and any conversion to numbers is left to the
     * caller.
     */
    private String play_count;
    private String play_link;
    /**
     * share_num exists here but not in ShortVideoListEntity.ListBean, which in turn has many
     * fields this class lacks. Moving data between the two therefore means copying field by field.
     */
    private String share_num;
    private String title;
    private String up_num;
    private String video_id;

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Requests 17 slots: the eight fields, with two accessors each, fill slots 1 to 16,
            // and the constructor uses slot 0. Any accessor added here needs this count raised to
            // cover its slot.
            probes = Offline.getProbes(7634497870027720599L, "com/lx/competition/entity/home/v3/VideoEntity", 17);
            $jacocoData = probes;
        }
        return probes;
    }

    public String getVideo_id() {
        boolean[] probes = $jacocoInit();
        String value = this.video_id;
        probes[1] = true;
        return value;
    }

    public void setVideo_id(String video_id) {
        boolean[] probes = $jacocoInit();
        this.video_id = video_id;
        probes[2] = true;
    }

    public String getPlay_link() {
        boolean[] probes = $jacocoInit();
        String value = this.play_link;
        probes[3] = true;
        return value;
    }

    public void setPlay_link(String play_link) {
        boolean[] probes = $jacocoInit();
        this.play_link = play_link;
        probes[4] = true;
    }

    public String getCover_img() {
        boolean[] probes = $jacocoInit();
        String value = this.cover_img;
        probes[5] = true;
        return value;
    }

    public void setCover_img(String cover_img) {
        boolean[] probes = $jacocoInit();
        this.cover_img = cover_img;
        probes[6] = true;
    }

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String value = this.title;
        probes[7] = true;
        return value;
    }

    public void setTitle(String title) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        probes[8] = true;
    }

    public String getDescrition() {
        boolean[] probes = $jacocoInit();
        String value = this.descrition;
        probes[9] = true;
        return value;
    }

    public void setDescrition(String descrition) {
        boolean[] probes = $jacocoInit();
        this.descrition = descrition;
        probes[10] = true;
    }

    public String getPlay_count() {
        boolean[] probes = $jacocoInit();
        String value = this.play_count;
        probes[11] = true;
        return value;
    }

    public void setPlay_count(String play_count) {
        boolean[] probes = $jacocoInit();
        this.play_count = play_count;
        probes[12] = true;
    }

    public String getUp_num() {
        boolean[] probes = $jacocoInit();
        String value = this.up_num;
        probes[13] = true;
        return value;
    }

    public void setUp_num(String up_num) {
        boolean[] probes = $jacocoInit();
        this.up_num = up_num;
        probes[14] = true;
    }

    public String getShare_num() {
        boolean[] probes = $jacocoInit();
        String value = this.share_num;
        probes[15] = true;
        return value;
    }

    public void setShare_num(String share_num) {
        boolean[] probes = $jacocoInit();
        this.share_num = share_num;
        probes[16] = true;
    }

    /**
     * Declared after the accessors yet marks slot 0, because slot numbers follow the probe layout
     * and not source position.
     */
    public VideoEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}

/*
 * Holds one record's data as plain mutable fields: integer ids and counters, title, content and
 * operator text, two string timestamps and a list of cover image strings. Each field is read and
 * written only through its getter and setter. No method checks, converts or copies a value, so
 * whatever a caller stores comes back unchanged. Every constructor and accessor first fetches the
 * shared coverage probe array through $jacocoInit and then sets its own slot in it, so the methods
 * can be called in any order.
 */
package com.lx.competition.mvp.model.club;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClubDetailNewest implements java.io.Serializable{

    /**
     * Because this is static, all instances share it and serialization never writes it. It stays
     * null until the first $jacocoInit call fills it, and after that every method writes into the
     * same array.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Numeric fields default to 0 and text fields to null until a setter runs. No setter rejects
     * negative, zero or null input.
     */
    private int post_id;
    private String title;
    private int is_top;
    private int is_quality;
    private String content;
    private int bbs_id;
    private int like_num;
    private int comments_num;
    private int is_deleted;
    private int uid;
    private String operator;
    /**
     * Both timestamps are kept as plain strings. Nothing here parses or orders them, so any format
     * the caller supplies comes back as is.
     */
    private String create_time;
    private String update_time;
    /**
     * Stays null until setCover_images is called, and the setter keeps the caller's list reference
     * rather than a copy.
     */
    private List<String>cover_images;

    /**
     * Only records that an instance was built, in probe slot 0; every field keeps its default.
     */
    public ClubDetailNewest() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Each getter reads the field into a local, marks its own probe and then returns the local, so
     * the probe is set on every call before the value leaves the method.
     */
    public int getPost_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int post_id = this.post_id;
        $jacocoInit[1] = true;
        return post_id;
    }

    /**
     * Each setter stores the argument first and marks its probe after. For example, setPost_id(7)
     * leaves post_id at 7 and slot 2 set to true.
     */
    public void setPost_id(int post_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.post_id = post_id;
        $jacocoInit[2] = true;
    }

    public String getTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        String title = this.title;
        $jacocoInit[3] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] $jacocoInit = $jacocoInit();
        this.title = title;
        $jacocoInit[4] = true;
    }

    public int getIs_top() {
        boolean[] $jacocoInit = $jacocoInit();
        int is_top = this.is_top;
        $jacocoInit[5] = true;
        return is_top;
    }

    public void setIs_top(int is_top) {
        boolean[] $jacocoInit = $jacocoInit();
        this.is_top = is_top;
        $jacocoInit[6] = true;
    }

    public int getIs_quality() {
        boolean[] $jacocoInit = $jacocoInit();
        int is_quality = this.is_quality;
        $jacocoInit[7] = true;
        return is_quality;
    }

    public void setIs_quality(int is_quality) {
        boolean[] $jacocoInit = $jacocoInit();
        this.is_quality = is_quality;
        $jacocoInit[8] = true;
    }

    public String getContent() {
        boolean[] $jacocoInit = $jacocoInit();
        String content = this.content;
        $jacocoInit[9] = true;
        return content;
    }

    public void setContent(String content) {
        boolean[] $jacocoInit = $jacocoInit();
        this.content = content;
        $jacocoInit[10] = true;
    }

    public int getBbs_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int bbs_id = this.bbs_id;
        $jacocoInit[11] = true;
        return bbs_id;
    }

    public void setBbs_id(int bbs_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bbs_id = bbs_id;
        $jacocoInit[12] = true;
    }

    public int getLike_num() {
        boolean[] $jacocoInit = $jacocoInit();
        int like_num = this.like_num;
        $jacocoInit[13] = true;
        return like_num;
    }

    public void setLike_num(int like_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.like_num = like_num;
        $jacocoInit[14] = true;
    }

    public int getComments_num() {
        boolean[] $jacocoInit = $jacocoInit();
        int comments_num = this.comments_num;
        $jacocoInit[15] = true;
        return comments_num;
    }

    public void setComments_num(int comments_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.comments_num = comments_num;
        $jacocoInit[16] = true;
    }

    public int getIs_deleted() {
        boolean[] $jacocoInit = $jacocoInit();
        int is_deleted = this.is_deleted;
        $jacocoInit[17] = true;
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        boolean[] $jacocoInit = $jacocoInit();
        this.is_deleted = is_deleted;
        $jacocoInit[18] = true;
    }

    public int getUid() {
        boolean[] $jacocoInit = $jacocoInit();
        int uid = this.uid;
        $jacocoInit[19] = true;
        return uid;
    }

    public void setUid(int uid) {
        boolean[] $jacocoInit = $jacocoInit();
        this.uid = uid;
        $jacocoInit[20] = true;
    }

    public String getOperator() {
        boolean[] $jacocoInit = $jacocoInit();
        String operator = this.operator;
        $jacocoInit[21] = true;
        return operator;
    }

    public void setOperator(String operator) {
        boolean[] $jacocoInit = $jacocoInit();
        this.operator = operator;
        $jacocoInit[22] = true;
    }

    public String getCreate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String create_time = this.create_time;
        $jacocoInit[23] = true;
        return create_time;
    }

    public void setCreate_time(String create_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.create_time = create_time;
        $jacocoInit[24] = true;
    }

    public String getUpdate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String update_time = this.update_time;
        $jacocoInit[25] = true;
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.update_time = update_time;
        $jacocoInit[26] = true;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to this list also change the
     * list this object holds.
     */
    public List<String> getCover_images() {
        boolean[] $jacocoInit = $jacocoInit();
        List<String> cover_images = this.cover_images;
        $jacocoInit[27] = true;
        return cover_images;
    }

    public void setCover_images(List<String> cover_images) {
        boolean[] $jacocoInit = $jacocoInit();
        this.cover_images = cover_images;
        $jacocoInit[28] = true;
    }

    /**
     * Fetches the probe array once from the JaCoCo offline runtime, keyed by the class id, the
     * class name and a probe count of 29, and caches it in $jacocoData so later calls skip the
     * lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // This null check limits the runtime call to the first use. Slots 0 through 28 are the
        // ones the methods above set, matching the count of 29 passed below.
        if (probes == null) {
            probes = Offline.getProbes(-1498614645045608990L, "com/lx/competition/mvp/model/club/ClubDetailNewest", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}

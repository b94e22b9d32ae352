/*
 * Holds one column record as String properties, read and written through getter/setter pairs that
 * store and return whatever they are given, null or empty included. Besides the stored fields it
 * carries status_text, which nothing in this class fills from status, so it stays null unless set.
 * The class is Serializable and has a public no-argument constructor. Every constructor and
 * accessor call marks its own slot in a probe array that $jacocoInit obtains from JaCoCo's Offline
 * runtime and caches in a static field shared by all instances.
 */
package com.lx.competition.entity.video;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LongVideoColumn implements Serializable {
    /**
     * Static, so one probe array serves all instances and is left out of each instance's
     * serialized state; null until $jacocoInit first runs.
     */
    private static transient boolean[] $jacocoData;
    //栏目id
    private String column_id;
    //分类id
    private String category_id;
    //名称
    private String title;
    //栏目封面图
    private String cover;
    //详情图片
    private String detail_image;
    //简介
    private String brief_intro;
    //操作人
    private String operator;
    //状态
    private String status;
    //排序
    private String sort;
    //是否已删除
    private String is_deleted;
    //创建时间
    private String create_time;
    //更新时间
    private String update_time;

    /**
     * Not derived from any other field here; status and status_text change only through their own
     * setters, so the two can disagree.
     */
    private String status_text;

    /**
     * Writes the probe straight into $jacocoInit's result in one expression; unlike the other
     * getters, which read the field first, this one marks slot 1 before reading, with the same
     * returned value.
     */
    public String getColumn_id() {
        $jacocoInit()[1] = true;
        return this.column_id;
    }

    /**
     * From here the accessors pair up in field order, setter after getter, taking slots 2 to 26;
     * setColumn_id takes slot 2 and setStatus_text the last, 26.
     */
    public void setColumn_id(String columnId) {
        boolean[] probes = $jacocoInit();
        this.column_id = columnId;
        probes[2] = true;
    }

    public String getCategory_id() {
        boolean[] probes = $jacocoInit();
        String categoryId = this.category_id;
        probes[3] = true;
        return categoryId;
    }

    public void setCategory_id(String categoryId) {
        boolean[] probes = $jacocoInit();
        this.category_id = categoryId;
        probes[4] = true;
    }

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String title = this.title;
        probes[5] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        probes[6] = true;
    }

    public String getCover() {
        boolean[] probes = $jacocoInit();
        String cover = this.cover;
        probes[7] = true;
        return cover;
    }

    public void setCover(String cover) {
        boolean[] probes = $jacocoInit();
        this.cover = cover;
        probes[8] = true;
    }

    public String getDetail_image() {
        boolean[] probes = $jacocoInit();
        String detailImage = this.detail_image;
        probes[9] = true;
        return detailImage;
    }

    public void setDetail_image(String detailImage) {
        boolean[] probes = $jacocoInit();
        this.detail_image = detailImage;
        probes[10] = true;
    }

    public String getBrief_intro() {
        boolean[] probes = $jacocoInit();
        String briefIntro = this.brief_intro;
        probes[11] = true;
        return briefIntro;
    }

    public void setBrief_intro(String briefIntro) {
        boolean[] probes = $jacocoInit();
        this.brief_intro = briefIntro;
        probes[12] = true;
    }

    public String getOperator() {
        boolean[] probes = $jacocoInit();
        String operator = this.operator;
        probes[13] = true;
        return operator;
    }

    public void setOperator(String operator) {
        boolean[] probes = $jacocoInit();
        this.operator = operator;
        probes[14] = true;
    }

    public String getStatus() {
        boolean[] probes = $jacocoInit();
        String status = this.status;
        probes[15] = true;
        return status;
    }

    public void setStatus(String status) {
        boolean[] probes = $jacocoInit();
        this.status = status;
        probes[16] = true;
    }

    public String getSort() {
        boolean[] probes = $jacocoInit();
        String sort = this.sort;
        probes[17] = true;
        return sort;
    }

    public void setSort(String sort) {
        boolean[] probes = $jacocoInit();
        this.sort = sort;
        probes[18] = true;
    }

    /**
     * is_deleted is kept as a String, not a boolean, and this getter returns the stored text
     * without interpreting it.
     */
    public String getIs_deleted() {
        boolean[] probes = $jacocoInit();
        String isDeleted = this.is_deleted;
        probes[19] = true;
        return isDeleted;
    }

    public void setIs_deleted(String isDeleted) {
        boolean[] probes = $jacocoInit();
        this.is_deleted = isDeleted;
        probes[20] = true;
    }

    public String getCreate_time() {
        boolean[] probes = $jacocoInit();
        String createTime = this.create_time;
        probes[21] = true;
        return createTime;
    }

    public void setCreate_time(String createTime) {
        boolean[] probes = $jacocoInit();
        this.create_time = createTime;
        probes[22] = true;
    }

    public String getUpdate_time() {
        boolean[] probes = $jacocoInit();
        String updateTime = this.update_time;
        probes[23] = true;
        return updateTime;
    }

    public void setUpdate_time(String updateTime) {
        boolean[] probes = $jacocoInit();
        this.update_time = updateTime;
        probes[24] = true;
    }

    public String getStatus_text() {
        boolean[] probes = $jacocoInit();
        String statusText = this.status_text;
        probes[25] = true;
        return statusText;
    }

    public void setStatus_text(String statusText) {
        boolean[] probes = $jacocoInit();
        this.status_text = statusText;
        probes[26] = true;
    }

    /**
     * Marks slot 0; together with slots 1 to 26 used by the accessors that makes 27 slots, the
     * count passed to getProbes.
     */
    public LongVideoColumn() {
        $jacocoInit()[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Asks JaCoCo's runtime for a 27-element array for this class; raising the highest probe
        // index without raising this count would make that slot's write throw
        // ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(-1634117317049284901L, "com/lx/competition/entity/video/LongVideoColumn", 27);
        $jacocoData = probes;
        return probes;
    }
}

/*
 * Holds one catalog record as plain String properties, each read and written through a
 * getter/setter pair with no checks, so null, empty or any other text is stored as given and
 * returned unchanged. The class is Serializable and has a public no-argument constructor. Every
 * constructor and accessor call also marks one slot in a boolean probe array from JaCoCo's Offline
 * runtime. $jacocoInit fetches that array once and keeps it in a static field that all instances
 * share.
 */
package com.lx.competition.entity.video;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LongVideoCatalog implements Serializable {
    /**
     * Static, so one probe array serves every instance and is not part of any instance's
     * serialized state; it stays null until the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    //分类id
    private String category_id;
    //上级id
    private String pid;
    //类型
    private String type;
    //名称
    private String title;
    //图片
    private String image;
    //操作人
    private String operator;
    //状态
    private String status;
    //排序
    private String sort;
    //创建时间
    private String create_time;
    //更新时间
    private String update_time;

    /**
     * Each setter assigns before it marks its probe, so a marked probe means the assignment ran;
     * setters use odd slots 1 to 19 and getters even slots 2 to 20, in field order.
     */
    public void setCategory_id(String categoryId) {
        boolean[] probes = $jacocoInit();
        this.category_id = categoryId;
        probes[1] = true;
    }

    public String getCategory_id() {
        boolean[] probes = $jacocoInit();
        String categoryId = this.category_id;
        probes[2] = true;
        return categoryId;
    }

    public void setPid(String pid) {
        boolean[] probes = $jacocoInit();
        this.pid = pid;
        probes[3] = true;
    }

    public String getPid() {
        boolean[] probes = $jacocoInit();
        String pid = this.pid;
        probes[4] = true;
        return pid;
    }

    public void setType(String type) {
        boolean[] probes = $jacocoInit();
        this.type = type;
        probes[5] = true;
    }

    public String getType() {
        boolean[] probes = $jacocoInit();
        String type = this.type;
        probes[6] = true;
        return type;
    }

    public void setTitle(String title) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        probes[7] = true;
    }

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String title = this.title;
        probes[8] = true;
        return title;
    }

    public void setImage(String image) {
        boolean[] probes = $jacocoInit();
        this.image = image;
        probes[9] = true;
    }

    public String getImage() {
        boolean[] probes = $jacocoInit();
        String image = this.image;
        probes[10] = true;
        return image;
    }

    public void setOperator(String operator) {
        boolean[] probes = $jacocoInit();
        this.operator = operator;
        probes[11] = true;
    }

    public String getOperator() {
        boolean[] probes = $jacocoInit();
        String operator = this.operator;
        probes[12] = true;
        return operator;
    }

    public void setStatus(String status) {
        boolean[] probes = $jacocoInit();
        this.status = status;
        probes[13] = true;
    }

    public String getStatus() {
        boolean[] probes = $jacocoInit();
        String status = this.status;
        probes[14] = true;
        return status;
    }

    public void setSort(String sort) {
        boolean[] probes = $jacocoInit();
        this.sort = sort;
        probes[15] = true;
    }

    public String getSort() {
        boolean[] probes = $jacocoInit();
        String sort = this.sort;
        probes[16] = true;
        return sort;
    }

    public void setCreate_time(String createTime) {
        boolean[] probes = $jacocoInit();
        this.create_time = createTime;
        probes[17] = true;
    }

    public String getCreate_time() {
        boolean[] probes = $jacocoInit();
        String createTime = this.create_time;
        probes[18] = true;
        return createTime;
    }

    public void setUpdate_time(String updateTime) {
        boolean[] probes = $jacocoInit();
        this.update_time = updateTime;
        probes[19] = true;
    }

    public String getUpdate_time() {
        boolean[] probes = $jacocoInit();
        String updateTime = this.update_time;
        probes[20] = true;
        return updateTime;
    }

    /**
     * Marks slot 0, the constructor's probe; the count of 21 passed to getProbes covers slot 0
     * plus the twenty accessor slots 1 to 20.
     */
    public LongVideoCatalog() {
        $jacocoInit()[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        // After the first call the cached array is returned without asking the runtime again.
        if (cached != null) {
            return cached;
        }
        // Requests a 21-element array for this class name from JaCoCo's runtime; the size must
        // stay above the highest probe index written, 20, or writing that slot would throw
        // ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(-8659282393682728212L, "com/lx/competition/entity/video/LongVideoCatalog", 21);
        $jacocoData = probes;
        return probes;
    }
}

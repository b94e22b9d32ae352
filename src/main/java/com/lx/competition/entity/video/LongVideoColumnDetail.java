/*
 * Holds one entry within a column as String properties, linked to its column through column_id.
 * Each value passes through a getter/setter pair with no checks, so counts and duration are kept
 * as text and null or empty values are stored as given. The class is Serializable, and
 * LongVideoDetail holds lists of it. Every constructor and accessor call marks one slot of a probe
 * array that $jacocoInit fetches once from JaCoCo's Offline runtime and caches in a static field
 * shared by all instances.
 */
package com.lx.competition.entity.video;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LongVideoColumnDetail implements Serializable {
    /**
     * Static, so one probe array serves all instances and is kept out of serialized state; null
     * until the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    //视频id
    private String video_id;
    //播放地址
    private String play_link;
    //封面图片
    private String cover_img;
    //标题
    private String title;
    //描述
    private String descrition;
    //栏目id
    private String column_id;
    //播放量
    private String play_count;
    //点赞量
    private String up_num;
    //评论量
    private String comment_num;
    //分享量
    private String share_num;
    //状态
    private String status;
    //是否已删除
    private String is_deleted;
    //排序
    private String sort;
    //操作人
    private String operator;
    //创建时间
    private String create_time;
    //更新时间
    private String update_time;
    //时长
    private String duration;

    /**
     * Marks slot 0; duration's accessors come first and the rest follow field order, so getters
     * take odd slots 1 to 33 and setters even slots 2 to 34.
     */
    public LongVideoColumnDetail() {
        $jacocoInit()[0] = true;
    }

    /**
     * Duration is a String with no format enforced here; a caller needing a numeric or time value
     * has to parse it and handle null, since no default is assigned.
     */
    public String getDuration() {
        boolean[] probes = $jacocoInit();
        String duration = this.duration;
        probes[1] = true;
        return duration;
    }

    public void setDuration(String duration) {
        boolean[] probes = $jacocoInit();
        this.duration = duration;
        probes[2] = true;
    }

    public String getVideo_id() {
        boolean[] probes = $jacocoInit();
        String videoId = this.video_id;
        probes[3] = true;
        return videoId;
    }

    public void setVideo_id(String videoId) {
        boolean[] probes = $jacocoInit();
        this.video_id = videoId;
        probes[4] = true;
    }

    public String getPlay_link() {
        boolean[] probes = $jacocoInit();
        String playLink = this.play_link;
        probes[5] = true;
        return playLink;
    }

    public void setPlay_link(String playLink) {
        boolean[] probes = $jacocoInit();
        this.play_link = playLink;
        probes[6] = true;
    }

    public String getCover_img() {
        boolean[] probes = $jacocoInit();
        String coverImg = this.cover_img;
        probes[7] = true;
        return coverImg;
    }

    public void setCover_img(String coverImg) {
        boolean[] probes = $jacocoInit();
        this.cover_img = coverImg;
        probes[8] = true;
    }

    public String getTitle() {
        boolean[] probes = $jacocoInit();
        String title = this.title;
        probes[9] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] probes = $jacocoInit();
        this.title = title;
        probes[10] = true;
    }

    /**
     * The property name descrition appears in both accessor names, so any mapping by bean property
     * name must use that exact spelling.
     */
    public String getDescrition() {
        boolean[] probes = $jacocoInit();
        String descrition = this.descrition;
        probes[11] = true;
        return descrition;
    }

    public void setDescrition(String descrition) {
        boolean[] probes = $jacocoInit();
        this.descrition = descrition;
        probes[12] = true;
    }

    public String getColumn_id() {
        boolean[] probes = $jacocoInit();
        String columnId = this.column_id;
        probes[13] = true;
        return columnId;
    }

    public void setColumn_id(String columnId) {
        boolean[] probes = $jacocoInit();
        this.column_id = columnId;
        probes[14] = true;
    }

    /**
     * The four counters from play_count to share_num are Strings, so changing one means parsing,
     * adding and writing text back; for example, a stored "9" parsed to 9, plus one, is stored
     * again as "10" through setPlay_count.
     */
    public String getPlay_count() {
        boolean[] probes = $jacocoInit();
        String playCount = this.play_count;
        probes[15] = true;
        return playCount;
    }

    public void setPlay_count(String playCount) {
        boolean[] probes = $jacocoInit();
        this.play_count = playCount;
        probes[16] = true;
    }

    public String getUp_num() {
        boolean[] probes = $jacocoInit();
        String upNum = this.up_num;
        probes[17] = true;
        return upNum;
    }

    public void setUp_num(String upNum) {
        boolean[] probes = $jacocoInit();
        this.up_num = upNum;
        probes[18] = true;
    }

    public String getComment_num() {
        boolean[] probes = $jacocoInit();
        String commentNum = this.comment_num;
        probes[19] = true;
        return commentNum;
    }

    public void setComment_num(String commentNum) {
        boolean[] probes = $jacocoInit();
        this.comment_num = commentNum;
        probes[20] = true;
    }

    public String getShare_num() {
        boolean[] probes = $jacocoInit();
        String shareNum = this.share_num;
        probes[21] = true;
        return shareNum;
    }

    public void setShare_num(String shareNum) {
        boolean[] probes = $jacocoInit();
        this.share_num = shareNum;
        probes[22] = true;
    }

    public String getStatus() {
        boolean[] probes = $jacocoInit();
        String status = this.status;
        probes[23] = true;
        return status;
    }

    public void setStatus(String status) {
        boolean[] probes = $jacocoInit();
        this.status = status;
        probes[24] = true;
    }

    /**
     * is_deleted holds text rather than a boolean, and this getter returns it without
     * interpretation.
     */
    public String getIs_deleted() {
        boolean[] probes = $jacocoInit();
        String isDeleted = this.is_deleted;
        probes[25] = true;
        return isDeleted;
    }

    public void setIs_deleted(String isDeleted) {
        boolean[] probes = $jacocoInit();
        this.is_deleted = isDeleted;
        probes[26] = true;
    }

    public String getSort() {
        boolean[] probes = $jacocoInit();
        String sort = this.sort;
        probes[27] = true;
        return sort;
    }

    public void setSort(String sort) {
        boolean[] probes = $jacocoInit();
        this.sort = sort;
        probes[28] = true;
    }

    public String getOperator() {
        boolean[] probes = $jacocoInit();
        String operator = this.operator;
        probes[29] = true;
        return operator;
    }

    public void setOperator(String operator) {
        boolean[] probes = $jacocoInit();
        this.operator = operator;
        probes[30] = true;
    }

    public String getCreate_time() {
        boolean[] probes = $jacocoInit();
        String createTime = this.create_time;
        probes[31] = true;
        return createTime;
    }

    public void setCreate_time(String createTime) {
        boolean[] probes = $jacocoInit();
        this.create_time = createTime;
        probes[32] = true;
    }

    public String getUpdate_time() {
        boolean[] probes = $jacocoInit();
        String updateTime = this.update_time;
        probes[33] = true;
        return updateTime;
    }

    public void setUpdate_time(String updateTime) {
        boolean[] probes = $jacocoInit();
        this.update_time = updateTime;
        probes[34] = true;
    }

    /**
     * Returns the cached array once set; otherwise it fetches a 35-element array from JaCoCo's
     * runtime, one slot for the constructor plus 34 for the accessors, and stores it for later
     * calls.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The count must exceed the highest index written, 34; a new accessor given index 35 would
        // throw ArrayIndexOutOfBoundsException unless the count grows too.
        boolean[] probes = Offline.getProbes(-921615606596558267L, "com/lx/competition/entity/video/LongVideoColumnDetail", 35);
        $jacocoData = probes;
        return probes;
    }
}

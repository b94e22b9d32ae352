/*
 * Holds one video's full detail as String properties plus two lists: column, made of
 * LongVideoColumnDetail entries, and ulike, made of LongVideoUlike entries. The scalar fields
 * match LongVideoColumnDetail's, except that duration is absent and category_id and up_status are
 * added. Setters store values with no checks, and the list setters keep the caller's List
 * reference itself, so changes on either side show on the other. The class is Serializable, and
 * serializing it also walks both lists when they are set. Every constructor and accessor call
 * marks one slot of a probe array cached by $jacocoInit.
 */
package com.lx.competition.entity.video;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LongVideoDetail implements Serializable {
    /**
     * Static, so the probe array is shared by all instances and excluded from serialized state;
     * null until $jacocoInit first runs.
     */
    private static transient boolean[] $jacocoData;

    //视频id
    private String video_id;
    //播放地址
    private String play_link;
    //封面图片
    private String cover_img;
    //视频标题
    private String title;
    //视频描述
    private String descrition;
    //栏目id
    private String column_id;
    //播放量
    private String play_count;
    //点赞量
    private String up_num;
    //评论量
    private String comment_num;
    //转发/分享量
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
    //分类
    private String category_id;
    //是否点赞
    private String up_status;
    //栏目视频列表
    private List<LongVideoColumnDetail> column;
    //猜你喜欢列表
    private List<LongVideoUlike> ulike;

    /**
     * Marks slot 0; up_status's accessors come first and the rest follow field order, so getters
     * take odd slots 1 to 39 and setters even slots 2 to 40.
     */
    public LongVideoDetail() {
        $jacocoInit()[0] = true;
    }

    /**
     * up_status is a String with no fixed set of values enforced here; it is stored and returned
     * exactly as set.
     */
    public String getUp_status() {
        boolean[] probes = $jacocoInit();
        String upStatus = this.up_status;
        probes[1] = true;
        return upStatus;
    }

    public void setUp_status(String upStatus) {
        boolean[] probes = $jacocoInit();
        this.up_status = upStatus;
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
     * play_count and the counters after it are text; any arithmetic means parsing, and the caller
     * must handle a null count because no default is set.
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
     * category_id sits on this detail object, while LongVideoColumnDetail carries only column_id.
     */
    public String getCategory_id() {
        boolean[] probes = $jacocoInit();
        String categoryId = this.category_id;
        probes[35] = true;
        return categoryId;
    }

    public void setCategory_id(String categoryId) {
        boolean[] probes = $jacocoInit();
        this.category_id = categoryId;
        probes[36] = true;
    }

    /**
     * Returns the stored list itself, or null if it was never set; modifying the returned list
     * changes this object's contents.
     */
    public List<LongVideoColumnDetail> getColumn() {
        boolean[] probes = $jacocoInit();
        List<LongVideoColumnDetail> column = this.column;
        probes[37] = true;
        return column;
    }

    /**
     * Keeps the caller's reference rather than a copy, so the caller and this object share one
     * list; passing null clears it.
     */
    public void setColumn(List<LongVideoColumnDetail> column) {
        boolean[] probes = $jacocoInit();
        this.column = column;
        probes[38] = true;
    }

    /**
     * Shares its list the same way getColumn does: the returned list is the stored one, or null if
     * setUlike was never called.
     */
    public List<LongVideoUlike> getUlike() {
        boolean[] probes = $jacocoInit();
        List<LongVideoUlike> ulike = this.ulike;
        probes[39] = true;
        return ulike;
    }

    /**
     * Stores the given reference as is; Java serialization of a non-empty list succeeds only if
     * its elements are themselves serializable.
     */
    public void setUlike(List<LongVideoUlike> ulike) {
        boolean[] probes = $jacocoInit();
        this.ulike = ulike;
        probes[40] = true;
    }

    /**
     * Returns the cached array once set; the first call fetches a 41-element array from JaCoCo's
     * runtime, one slot for the constructor plus 40 for the accessors, and caches it.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The count 41 must stay above the highest probe index written, 40, or that write throws
        // ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(6048592081257974654L, "com/lx/competition/entity/video/LongVideoDetail", 41);
        $jacocoData = probes;
        return probes;
    }
}

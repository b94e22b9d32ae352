/*
 * Holds one entry that carries every field of ClubDetailQuality plus a behavior_time string, an
 * integer type, a nested CommunityBbs_data object and a nested ClubDeatilUser_data object. All
 * values pass through plain getters and setters with no checks. Because of this, the nested
 * objects and the cover image list are shared by reference, not copied. Each constructor and
 * accessor first gets the shared coverage probe array from $jacocoInit and sets its own slot, so
 * calls may come in any order.
 */
package com.lx.competition.mvp.model.club;

import com.lx.competition.mvp.model.community.CommunityBbs_data;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ClubDetailPushishItem implements java.io.Serializable{

    /**
     * Static and shared by all instances, so it is not part of serialized state. It stays null
     * until the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Kept as a string like the other timestamps. Nothing here parses it or compares it with
     * create_time or update_time.
     */
    private String behavior_time;
    /**
     * Null until setBbs_data runs, and the getter returns the same object the setter received.
     */
    private CommunityBbs_data bbs_data;
    /**
     * Stored as given. No code in this class maps its value to any behavior or checks its range.
     */
    private int type;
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
    private String create_time;
    private String update_time;
    /**
     * Null until set. Like bbs_data, it is held by reference, so edits made through the returned
     * object show up here.
     */
    private ClubDeatilUser_data user_data;
    /**
     * Also held by reference; a null list or an empty one is stored and returned unchanged.
     */
    private List<String>cover_images;

    /**
     * Sets probe slot 0 and nothing else. Ints start at 0 and object fields at null.
     */
    public ClubDetailPushishItem() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getBehavior_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String behavior_time = this.behavior_time;
        $jacocoInit[1] = true;
        return behavior_time;
    }

    public void setBehavior_time(String behavior_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.behavior_time = behavior_time;
        $jacocoInit[2] = true;
    }

    /**
     * Returns the held nested object itself; the local only holds the reference until probe slot 3
     * is marked.
     */
    public CommunityBbs_data getBbs_data() {
        boolean[] $jacocoInit = $jacocoInit();
        CommunityBbs_data communityBbs_data = this.bbs_data;
        $jacocoInit[3] = true;
        return communityBbs_data;
    }

    public void setBbs_data(CommunityBbs_data bbs_data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bbs_data = bbs_data;
        $jacocoInit[4] = true;
    }

    /**
     * Each getter marks its probe after reading the field. For example, getType on a fresh
     * instance marks slot 5 and returns 0.
     */
    public int getType() {
        boolean[] $jacocoInit = $jacocoInit();
        int type = this.type;
        $jacocoInit[5] = true;
        return type;
    }

    public void setType(int type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.type = type;
        $jacocoInit[6] = true;
    }

    public int getPost_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int post_id = this.post_id;
        $jacocoInit[7] = true;
        return post_id;
    }

    public void setPost_id(int post_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.post_id = post_id;
        $jacocoInit[8] = true;
    }

    public String getTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        String title = this.title;
        $jacocoInit[9] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] $jacocoInit = $jacocoInit();
        this.title = title;
        $jacocoInit[10] = true;
    }

    public int getIs_top() {
        boolean[] $jacocoInit = $jacocoInit();
        int is_top = this.is_top;
        $jacocoInit[11] = true;
        return is_top;
    }

    public void setIs_top(int is_top) {
        boolean[] $jacocoInit = $jacocoInit();
        this.is_top = is_top;
        $jacocoInit[12] = true;
    }

    public int getIs_quality() {
        boolean[] $jacocoInit = $jacocoInit();
        int is_quality = this.is_quality;
        $jacocoInit[13] = true;
        return is_quality;
    }

    public void setIs_quality(int is_quality) {
        boolean[] $jacocoInit = $jacocoInit();
        this.is_quality = is_quality;
        $jacocoInit[14] = true;
    }

    public String getContent() {
        boolean[] $jacocoInit = $jacocoInit();
        String content = this.content;
        $jacocoInit[15] = true;
        return content;
    }

    public void setContent(String content) {
        boolean[] $jacocoInit = $jacocoInit();
        this.content = content;
        $jacocoInit[16] = true;
    }

    public int getBbs_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int bbs_id = this.bbs_id;
        $jacocoInit[17] = true;
        return bbs_id;
    }

    public void setBbs_id(int bbs_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.bbs_id = bbs_id;
        $jacocoInit[18] = true;
    }

    public int getLike_num() {
        boolean[] $jacocoInit = $jacocoInit();
        int like_num = this.like_num;
        $jacocoInit[19] = true;
        return like_num;
    }

    public void setLike_num(int like_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.like_num = like_num;
        $jacocoInit[20] = true;
    }

    public int getComments_num() {
        boolean[] $jacocoInit = $jacocoInit();
        int comments_num = this.comments_num;
        $jacocoInit[21] = true;
        return comments_num;
    }

    public void setComments_num(int comments_num) {
        boolean[] $jacocoInit = $jacocoInit();
        this.comments_num = comments_num;
        $jacocoInit[22] = true;
    }

    public int getIs_deleted() {
        boolean[] $jacocoInit = $jacocoInit();
        int is_deleted = this.is_deleted;
        $jacocoInit[23] = true;
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        boolean[] $jacocoInit = $jacocoInit();
        this.is_deleted = is_deleted;
        $jacocoInit[24] = true;
    }

    public int getUid() {
        boolean[] $jacocoInit = $jacocoInit();
        int uid = this.uid;
        $jacocoInit[25] = true;
        return uid;
    }

    public void setUid(int uid) {
        boolean[] $jacocoInit = $jacocoInit();
        this.uid = uid;
        $jacocoInit[26] = true;
    }

    public String getOperator() {
        boolean[] $jacocoInit = $jacocoInit();
        String operator = this.operator;
        $jacocoInit[27] = true;
        return operator;
    }

    public void setOperator(String operator) {
        boolean[] $jacocoInit = $jacocoInit();
        this.operator = operator;
        $jacocoInit[28] = true;
    }

    public String getCreate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String create_time = this.create_time;
        $jacocoInit[29] = true;
        return create_time;
    }

    public void setCreate_time(String create_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.create_time = create_time;
        $jacocoInit[30] = true;
    }

    public String getUpdate_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String update_time = this.update_time;
        $jacocoInit[31] = true;
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.update_time = update_time;
        $jacocoInit[32] = true;
    }

    public ClubDeatilUser_data getUser_data() {
        boolean[] $jacocoInit = $jacocoInit();
        ClubDeatilUser_data clubDeatilUser_data = this.user_data;
        $jacocoInit[33] = true;
        return clubDeatilUser_data;
    }

    /**
     * Replaces the reference outright. Passing null clears it, and the previous object is not
     * touched.
     */
    public void setUser_data(ClubDeatilUser_data user_data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.user_data = user_data;
        $jacocoInit[34] = true;
    }

    public List<String> getCover_images() {
        boolean[] $jacocoInit = $jacocoInit();
        List<String> cover_images = this.cover_images;
        $jacocoInit[35] = true;
        return cover_images;
    }

    /**
     * Keeps the caller's list, so later changes the caller makes to that list are seen through
     * getCover_images.
     */
    public void setCover_images(List<String> cover_images) {
        boolean[] $jacocoInit = $jacocoInit();
        this.cover_images = cover_images;
        $jacocoInit[36] = true;
    }

    /**
     * On first use, fetches the probe array from the JaCoCo offline runtime, keyed by class id,
     * class name and a count of 37, then caches it. The methods above use slots 0 through 36.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // After the first call this check fails and the cached array is returned directly.
        if (probes == null) {
            probes = Offline.getProbes(5841343424852296496L, "com/lx/competition/mvp/model/club/ClubDetailPushishItem", 37);
            $jacocoData = probes;
        }
        return probes;
    }
}

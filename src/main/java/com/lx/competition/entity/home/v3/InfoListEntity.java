/*
 * Models one page of a paged listing: counters and flags that describe the page, plus a list of
 * ListBean items whose fields are stored and returned unchanged. As in the other beans here, each
 * class keeps a static JaCoCo probe array fetched once through $jacocoInit, and every constructor
 * and accessor marks its own fixed slot after its work. The paging numbers are independent fields:
 * nothing recomputes totalPage or the first and last flags from totalRow, pageNumber or pageSize,
 * so whatever sets them must keep them consistent.
 */
package com.lx.competition.entity.home.v3;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * A new instance has all counts at 0, both flags false and the list null.
 */
public class InfoListEntity {
    /**
     * One array serves every instance: slot 0 for the constructor and slots 1 to 14 for the seven
     * getter and setter pairs.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Set independently of pageSize and totalPage; no setter here updates any other field, so a
     * partial update leaves the counters disagreeing.
     */
    private int totalRow;
    private int pageNumber;
    /**
     * A plain flag, not derived from pageNumber; both flags default to false, so an unset page
     * reads as neither first nor last.
     */
    private boolean firstPage;
    private boolean lastPage;
    private int totalPage;
    private int pageSize;
    private List<ListBean> list;

    public int getTotalRow() {
        boolean[] probes = $jacocoInit();
        int totalRow = this.totalRow;
        probes[1] = true;
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        boolean[] probes = $jacocoInit();
        this.totalRow = totalRow;
        probes[2] = true;
    }

    public int getPageNumber() {
        boolean[] probes = $jacocoInit();
        int pageNumber = this.pageNumber;
        probes[3] = true;
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        boolean[] probes = $jacocoInit();
        this.pageNumber = pageNumber;
        probes[4] = true;
    }

    public boolean isFirstPage() {
        boolean[] probes = $jacocoInit();
        boolean firstPage = this.firstPage;
        probes[5] = true;
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        boolean[] probes = $jacocoInit();
        this.firstPage = firstPage;
        probes[6] = true;
    }

    public boolean isLastPage() {
        boolean[] probes = $jacocoInit();
        boolean lastPage = this.lastPage;
        probes[7] = true;
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        boolean[] probes = $jacocoInit();
        this.lastPage = lastPage;
        probes[8] = true;
    }

    public int getTotalPage() {
        boolean[] probes = $jacocoInit();
        int totalPage = this.totalPage;
        probes[9] = true;
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        boolean[] probes = $jacocoInit();
        this.totalPage = totalPage;
        probes[10] = true;
    }

    public int getPageSize() {
        boolean[] probes = $jacocoInit();
        int pageSize = this.pageSize;
        probes[11] = true;
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        boolean[] probes = $jacocoInit();
        this.pageSize = pageSize;
        probes[12] = true;
    }

    public List<ListBean> getList() {
        boolean[] probes = $jacocoInit();
        // Returns the stored list itself, possibly null; adding to it changes this entity's
        // contents.
        List<ListBean> list = this.list;
        probes[13] = true;
        return list;
    }

    public void setList(List<ListBean> list) {
        boolean[] probes = $jacocoInit();
        // Stores the caller's reference without copying it, and null is accepted.
        this.list = list;
        probes[14] = true;
    }

    public InfoListEntity() {
        $jacocoInit()[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 15 slots cover the constructor at 0, the getters at odd slots 1 to 13 and the
            // setters at even slots 2 to 14.
            probes = Offline.getProbes(6520311193370555102L, "com/lx/competition/entity/home/v3/InfoListEntity", 15);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * One listed item: mostly string fields returned as given, with counts as ints, flags as
     * booleans and two lists of Integer.
     */
    public static class ListBean {
        private static transient boolean[] $jacocoData;

        private String priority;
        /**
         * Defaults to 0 when unset, so a zero does not show whether the count was ever supplied.
         */
        private int viewCount;
        private boolean largePicture;
        private String thumbnail;
        private String author;
        private String created;
        private String video;
        private String title;
        /**
         * A String here, while type is an int in the banner and broadcast beans, so it must be
         * compared as text.
         */
        private String type;
        private String userId;
        private String modified;
        private String text;
        /**
         * Held as a String, unlike the int ids in the banner and broadcast beans, so compare it
         * with equals rather than ==.
         */
        private String id;
        private String thumbnail1;
        private String remarks;
        /**
         * Stored apart from thumbnail and thumbnail1; no code here picks among the three.
         */
        private String thumbnail0;
        private String username;
        /**
         * Null until set; the setter keeps the caller's list rather than a copy.
         */
        private List<Integer> taxonomy;
        /**
         * 是否喜欢/点赞
         * 来自个人主页的喜欢列表接口
         */
        private boolean voted;
        /**
         * 点赞数不能靠这个字段判断加1减1，这个字段不可靠
         */
        private int voteCount;
        /**
         * 备注Id
         */
        private List<Integer> remarksId;

        public String getPriority() {
            boolean[] probes = $jacocoInit();
            String priority = this.priority;
            probes[1] = true;
            return priority;
        }

        public void setPriority(String priority) {
            boolean[] probes = $jacocoInit();
            this.priority = priority;
            probes[2] = true;
        }

        public int getViewCount() {
            boolean[] probes = $jacocoInit();
            int viewCount = this.viewCount;
            probes[3] = true;
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            boolean[] probes = $jacocoInit();
            this.viewCount = viewCount;
            probes[4] = true;
        }

        public boolean isLargePicture() {
            boolean[] probes = $jacocoInit();
            boolean largePicture = this.largePicture;
            probes[5] = true;
            return largePicture;
        }

        public void setLargePicture(boolean largePicture) {
            boolean[] probes = $jacocoInit();
            this.largePicture = largePicture;
            probes[6] = true;
        }

        public String getThumbnail() {
            boolean[] probes = $jacocoInit();
            String thumbnail = this.thumbnail;
            probes[7] = true;
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            boolean[] probes = $jacocoInit();
            this.thumbnail = thumbnail;
            probes[8] = true;
        }

        public String getAuthor() {
            boolean[] probes = $jacocoInit();
            String author = this.author;
            probes[9] = true;
            return author;
        }

        public void setAuthor(String author) {
            boolean[] probes = $jacocoInit();
            this.author = author;
            probes[10] = true;
        }

        public String getCreated() {
            boolean[] probes = $jacocoInit();
            String created = this.created;
            probes[11] = true;
            return created;
        }

        public void setCreated(String created) {
            boolean[] probes = $jacocoInit();
            this.created = created;
            probes[12] = true;
        }

        public String getVideo() {
            boolean[] probes = $jacocoInit();
            String video = this.video;
            probes[13] = true;
            return video;
        }

        public void setVideo(String video) {
            boolean[] probes = $jacocoInit();
            this.video = video;
            probes[14] = true;
        }

        public String getTitle() {
            boolean[] probes = $jacocoInit();
            String title = this.title;
            probes[15] = true;
            return title;
        }

        public void setTitle(String title) {
            boolean[] probes = $jacocoInit();
            this.title = title;
            probes[16] = true;
        }

        public String getType() {
            boolean[] probes = $jacocoInit();
            String type = this.type;
            probes[17] = true;
            return type;
        }

        public void setType(String type) {
            boolean[] probes = $jacocoInit();
            this.type = type;
            probes[18] = true;
        }

        public String getUserId() {
            boolean[] probes = $jacocoInit();
            String userId = this.userId;
            probes[19] = true;
            return userId;
        }

        public void setUserId(String userId) {
            boolean[] probes = $jacocoInit();
            this.userId = userId;
            probes[20] = true;
        }

        public String getModified() {
            boolean[] probes = $jacocoInit();
            String modified = this.modified;
            probes[21] = true;
            return modified;
        }

        public void setModified(String modified) {
            boolean[] probes = $jacocoInit();
            this.modified = modified;
            probes[22] = true;
        }

        public String getText() {
            boolean[] probes = $jacocoInit();
            String text = this.text;
            probes[23] = true;
            return text;
        }

        public void setText(String text) {
            boolean[] probes = $jacocoInit();
            this.text = text;
            probes[24] = true;
        }

        public String getId() {
            boolean[] probes = $jacocoInit();
            String id = this.id;
            probes[25] = true;
            return id;
        }

        public void setId(String id) {
            boolean[] probes = $jacocoInit();
            this.id = id;
            probes[26] = true;
        }

        public String getThumbnail1() {
            boolean[] probes = $jacocoInit();
            String thumbnail1 = this.thumbnail1;
            probes[27] = true;
            return thumbnail1;
        }

        public void setThumbnail1(String thumbnail1) {
            boolean[] probes = $jacocoInit();
            this.thumbnail1 = thumbnail1;
            probes[28] = true;
        }

        public String getRemarks() {
            boolean[] probes = $jacocoInit();
            String remarks = this.remarks;
            probes[29] = true;
            return remarks;
        }

        public void setRemarks(String remarks) {
            boolean[] probes = $jacocoInit();
            this.remarks = remarks;
            probes[30] = true;
        }

        public String getThumbnail0() {
            boolean[] probes = $jacocoInit();
            String thumbnail0 = this.thumbnail0;
            probes[31] = true;
            return thumbnail0;
        }

        public void setThumbnail0(String thumbnail0) {
            boolean[] probes = $jacocoInit();
            this.thumbnail0 = thumbnail0;
            probes[32] = true;
        }

        public String getUsername() {
            boolean[] probes = $jacocoInit();
            String username = this.username;
            probes[33] = true;
            return username;
        }

        public void setUsername(String username) {
            boolean[] probes = $jacocoInit();
            this.username = username;
            probes[34] = true;
        }

        public List<Integer> getTaxonomy() {
            boolean[] probes = $jacocoInit();
            List<Integer> taxonomy = this.taxonomy;
            probes[35] = true;
            return taxonomy;
        }

        public void setTaxonomy(List<Integer> taxonomy) {
            boolean[] probes = $jacocoInit();
            this.taxonomy = taxonomy;
            probes[36] = true;
        }

        public boolean isVoted() {
            boolean[] probes = $jacocoInit();
            boolean voted = this.voted;
            probes[37] = true;
            return voted;
        }

        /**
         * Changes only the flag; voteCount keeps its value.
         */
        public void setVoted(boolean voted) {
            boolean[] probes = $jacocoInit();
            this.voted = voted;
            probes[38] = true;
        }

        public int getVoteCount() {
            boolean[] probes = $jacocoInit();
            // Returns only the value last set; nothing here changes it when voted flips, so the
            // two can drift apart.
            int voteCount = this.voteCount;
            probes[39] = true;
            return voteCount;
        }

        public void setVoteCount(int voteCount) {
            boolean[] probes = $jacocoInit();
            this.voteCount = voteCount;
            probes[40] = true;
        }

        public List<Integer> getRemarksId() {
            boolean[] probes = $jacocoInit();
            List<Integer> remarksId = this.remarksId;
            probes[41] = true;
            return remarksId;
        }

        public void setRemarksId(List<Integer> remarksId) {
            boolean[] probes = $jacocoInit();
            // Keeps the list reference as given; nothing here links these ids to the remarks
            // string.
            this.remarksId = remarksId;
            probes[42] = true;
        }

        /**
         * Slot 0 of 43; across 21 pairs, the getters take the odd slots 1 to 41 and the setters
         * the even slots 2 to 42.
         */
        public ListBean() {
            $jacocoInit()[0] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // 43 is one constructor slot plus 42 accessor slots; a new accessor marking slot
                // 43 would overflow this array unless the count is raised.
                probes = Offline.getProbes(-9155262754400454043L,
                        "com/lx/competition/entity/home/v3/InfoListEntity$ListBean", 43);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}

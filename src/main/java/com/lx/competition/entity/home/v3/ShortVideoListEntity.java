/*
 * Holds a list of short-video records together with a count, as plain mutable data with no
 * validation or logic beyond storing and returning values. The outer class keeps the count text
 * and the list, and each element is a nested ListBean carrying one video's fields, all as strings.
 * Every constructor, getter and setter first calls its own class's $jacocoInit, which fetches and
 * caches a JaCoCo offline probe array, and then marks its own slot in that array after doing its
 * work. No call order is needed: the probes are fetched on first use of any member, and fields
 * never set read back as null.
 */
package com.lx.competition.entity.home.v3;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShortVideoListEntity {
    /**
     * Static, so one probe array serves every instance of the outer class. It stays null until the
     * first $jacocoInit call fills it. ListBean declares its own field of the same name, so the
     * two classes never share slots.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Kept as text like every other field here. Nothing parses it or checks it against the list
     * size, so callers convert it themselves and get null if it was never set.
     */
    private String count;
    private List<ListBean> list;

    public ShortVideoListEntity() {
        // The constructor records slot 0 and the four accessors below take slots 1 to 4, which is
        // why the outer class asks for five slots in $jacocoInit.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getCount() {
        boolean[] probes = $jacocoInit();
        // The value is read into a local before the probe is marked, so the slot is set only after
        // the read has completed, and that same value is returned.
        String value = this.count;
        probes[1] = true;
        return value;
    }

    public void setCount(String count) {
        boolean[] probes = $jacocoInit();
        this.count = count;
        probes[2] = true;
    }

    public List<ListBean> getList() {
        boolean[] probes = $jacocoInit();
        // Returns the stored reference itself, not a copy, so changes made through it alter this
        // entity's list. It is null when setList was never called.
        List<ListBean> list = this.list;
        probes[3] = true;
        return list;
    }

    public void setList(List<ListBean> list) {
        boolean[] probes = $jacocoInit();
        // Stores the caller's list by reference, so later changes the caller makes to that list
        // show up through getList.
        this.list = list;
        probes[4] = true;
    }

    /**
     * Static nested class, so elements can be created without an outer instance, and it keeps its
     * own probe array. It has 23 string fields, each with a getter and a setter taking consecutive
     * slots in method order. Together with the constructor at slot 0, that gives the 47 slots it
     * requests.
     */
    public static class ListBean {
        private static transient boolean[] $jacocoData;
        /**
         * Every video field is a string, including ones that read as counts, sizes and times such
         * as play_count, width, height and create_time, so no numeric range or format is enforced
         * here.
         */
        private String and_play_link;
        private String comment_num;
        private String cover_img;
        private String create_time;
        private String descrition;
        private String douyou_num;
        private String height;
        private String is_confirm;
        private String member_id;
        private String nickname;
        private String play_count;
        private String play_link;
        private String real_id;
        private String resource;
        private String resource_fd;
        private String sort;
        private String title;
        private String trans;
        private String type;
        private String up_num;
        private String up_status;
        private String video_id;
        private String width;

        public String getVideo_id() {
            // Slots follow the order in which the accessors appear, not the field declarations.
            // For example, video_id takes slots 1 and 2, while up_status, at the end, takes 45 and
            // 46.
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

        public String getReal_id() {
            boolean[] probes = $jacocoInit();
            String value = this.real_id;
            probes[3] = true;
            return value;
        }

        public void setReal_id(String real_id) {
            boolean[] probes = $jacocoInit();
            this.real_id = real_id;
            probes[4] = true;
        }

        public String getPlay_link() {
            boolean[] probes = $jacocoInit();
            String value = this.play_link;
            probes[5] = true;
            return value;
        }

        public void setPlay_link(String play_link) {
            boolean[] probes = $jacocoInit();
            this.play_link = play_link;
            probes[6] = true;
        }

        public String getCover_img() {
            boolean[] probes = $jacocoInit();
            String value = this.cover_img;
            probes[7] = true;
            return value;
        }

        public void setCover_img(String cover_img) {
            boolean[] probes = $jacocoInit();
            this.cover_img = cover_img;
            probes[8] = true;
        }

        public String getResource() {
            boolean[] probes = $jacocoInit();
            String value = this.resource;
            probes[9] = true;
            return value;
        }

        public void setResource(String resource) {
            boolean[] probes = $jacocoInit();
            this.resource = resource;
            probes[10] = true;
        }

        public String getMember_id() {
            boolean[] probes = $jacocoInit();
            String value = this.member_id;
            probes[11] = true;
            return value;
        }

        public void setMember_id(String member_id) {
            boolean[] probes = $jacocoInit();
            this.member_id = member_id;
            probes[12] = true;
        }

        public String getTitle() {
            boolean[] probes = $jacocoInit();
            String value = this.title;
            probes[13] = true;
            return value;
        }

        public void setTitle(String title) {
            boolean[] probes = $jacocoInit();
            this.title = title;
            probes[14] = true;
        }

        public String getDescrition() {
            boolean[] probes = $jacocoInit();
            String value = this.descrition;
            probes[15] = true;
            return value;
        }

        public void setDescrition(String descrition) {
            boolean[] probes = $jacocoInit();
            this.descrition = descrition;
            probes[16] = true;
        }

        public String getPlay_count() {
            boolean[] probes = $jacocoInit();
            String value = this.play_count;
            probes[17] = true;
            return value;
        }

        public void setPlay_count(String play_count) {
            boolean[] probes = $jacocoInit();
            this.play_count = play_count;
            probes[18] = true;
        }

        public String getUp_num() {
            boolean[] probes = $jacocoInit();
            String value = this.up_num;
            probes[19] = true;
            return value;
        }

        public void setUp_num(String up_num) {
            boolean[] probes = $jacocoInit();
            this.up_num = up_num;
            probes[20] = true;
        }

        /**
         * Width and height are separate strings with no check between them. An absent value reads
         * back as null rather than zero.
         */
        public String getWidth() {
            boolean[] probes = $jacocoInit();
            String value = this.width;
            probes[21] = true;
            return value;
        }

        public void setWidth(String width) {
            boolean[] probes = $jacocoInit();
            this.width = width;
            probes[22] = true;
        }

        public String getHeight() {
            boolean[] probes = $jacocoInit();
            String value = this.height;
            probes[23] = true;
            return value;
        }

        public void setHeight(String height) {
            boolean[] probes = $jacocoInit();
            this.height = height;
            probes[24] = true;
        }

        public String getComment_num() {
            boolean[] probes = $jacocoInit();
            String value = this.comment_num;
            probes[25] = true;
            return value;
        }

        public void setComment_num(String comment_num) {
            boolean[] probes = $jacocoInit();
            this.comment_num = comment_num;
            probes[26] = true;
        }

        public String getType() {
            boolean[] probes = $jacocoInit();
            String value = this.type;
            probes[27] = true;
            return value;
        }

        public void setType(String type) {
            boolean[] probes = $jacocoInit();
            this.type = type;
            probes[28] = true;
        }

        public String getCreate_time() {
            boolean[] probes = $jacocoInit();
            String value = this.create_time;
            probes[29] = true;
            return value;
        }

        public void setCreate_time(String create_time) {
            boolean[] probes = $jacocoInit();
            this.create_time = create_time;
            probes[30] = true;
        }

        public String getIs_confirm() {
            boolean[] probes = $jacocoInit();
            String value = this.is_confirm;
            probes[31] = true;
            return value;
        }

        public void setIs_confirm(String is_confirm) {
            boolean[] probes = $jacocoInit();
            this.is_confirm = is_confirm;
            probes[32] = true;
        }

        public String getNickname() {
            boolean[] probes = $jacocoInit();
            String value = this.nickname;
            probes[33] = true;
            return value;
        }

        public void setNickname(String nickname) {
            boolean[] probes = $jacocoInit();
            this.nickname = nickname;
            probes[34] = true;
        }

        public String getDouyou_num() {
            boolean[] probes = $jacocoInit();
            String value = this.douyou_num;
            probes[35] = true;
            return value;
        }

        public void setDouyou_num(String douyou_num) {
            boolean[] probes = $jacocoInit();
            this.douyou_num = douyou_num;
            probes[36] = true;
        }

        public String getTrans() {
            boolean[] probes = $jacocoInit();
            String value = this.trans;
            probes[37] = true;
            return value;
        }

        public void setTrans(String trans) {
            boolean[] probes = $jacocoInit();
            this.trans = trans;
            probes[38] = true;
        }

        public String getResource_fd() {
            boolean[] probes = $jacocoInit();
            String value = this.resource_fd;
            probes[39] = true;
            return value;
        }

        public void setResource_fd(String resource_fd) {
            boolean[] probes = $jacocoInit();
            this.resource_fd = resource_fd;
            probes[40] = true;
        }

        public String getSort() {
            boolean[] probes = $jacocoInit();
            String value = this.sort;
            probes[41] = true;
            return value;
        }

        public void setSort(String sort) {
            boolean[] probes = $jacocoInit();
            this.sort = sort;
            probes[42] = true;
        }

        /**
         * and_play_link is stored apart from play_link. The two are set independently, and neither
         * getter falls back to the other.
         */
        public String getAnd_play_link() {
            boolean[] probes = $jacocoInit();
            String value = this.and_play_link;
            probes[43] = true;
            return value;
        }

        public void setAnd_play_link(String and_play_link) {
            boolean[] probes = $jacocoInit();
            this.and_play_link = and_play_link;
            probes[44] = true;
        }

        public String getUp_status() {
            boolean[] probes = $jacocoInit();
            String value = this.up_status;
            probes[45] = true;
            return value;
        }

        public void setUp_status(String up_status) {
            boolean[] probes = $jacocoInit();
            this.up_status = up_status;
            probes[46] = true;
        }

        /**
         * Declared last but owns slot 0, the same slot number as the outer constructor. The
         * numbers do not clash because each class indexes its own array.
         */
        public ListBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        // Lazily fetches the coverage probe array for this class
        private static boolean[] $jacocoInit() {
            // Reads the static field once into a local, so the null check and the return use the
            // same array reference.
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Asks the JaCoCo offline runtime for this class's probe array, passing its fixed
                // class id, its slash-separated internal name and a count of 47. Marking slot 47
                // or higher would throw ArrayIndexOutOfBoundsException, so any accessor added here
                // needs this count raised to cover its slot.
                probes = Offline.getProbes(904149421734884536L,
                        "com/lx/competition/entity/home/v3/ShortVideoListEntity$ListBean", 47);
                // Caching the array means later calls skip the runtime lookup, and all ListBean
                // instances write into the same slots.
                $jacocoData = probes;
            }
            return probes;
        }
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Requests five slots for the outer class: the constructor uses slot 0 and the count
            // and list accessors use slots 1 to 4.
            probes = Offline.getProbes(-6694396434048506410L, "com/lx/competition/entity/home/v3/ShortVideoListEntity", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}

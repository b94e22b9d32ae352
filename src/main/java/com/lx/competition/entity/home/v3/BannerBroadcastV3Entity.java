/*
 * Holds two lists, one of BannersBean items (each of which may nest one MapBean) and one of
 * BroadcastsBean items, as plain mutable beans whose accessors only store and return values. Every
 * class here keeps its own JaCoCo offline coverage probe array. Each constructor and accessor
 * first fetches that array through a static $jacocoInit, which loads it once from
 * Offline.getProbes and caches it, and then sets the one slot reserved for that member after doing
 * its work. No accessor validates, copies or derives anything, so nulls and default values pass
 * straight through to callers.
 */
package com.lx.competition.entity.home.v3;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * A new instance has both lists null, since nothing here creates an empty list, so readers must
 * handle null.
 */
public class BannerBroadcastV3Entity {
    /**
     * Static, so one array is shared by every instance rather than held per object; it is filled
     * once by $jacocoInit and reused after that, with slot 0 for the constructor and slots 1 to 4
     * for the four accessors.
     */
    private static transient boolean[] $jacocoData;

    private List<BannersBean> banners;
    private List<BroadcastsBean> broadcasts;

    public List<BannersBean> getBanners() {
        boolean[] probes = $jacocoInit();
        // The field is read before the probe slot is marked, so slot 1 records only calls that
        // reach the return.
        List<BannersBean> banners = this.banners;
        probes[1] = true;
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        boolean[] probes = $jacocoInit();
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show through getBanners; passing null clears it.
        this.banners = banners;
        probes[2] = true;
    }

    public List<BroadcastsBean> getBroadcasts() {
        boolean[] probes = $jacocoInit();
        List<BroadcastsBean> broadcasts = this.broadcasts;
        probes[3] = true;
        return broadcasts;
    }

    public void setBroadcasts(List<BroadcastsBean> broadcasts) {
        boolean[] probes = $jacocoInit();
        // Keeps the caller's list itself rather than a copy, the same as setBanners.
        this.broadcasts = broadcasts;
        probes[4] = true;
    }

    public BannerBroadcastV3Entity() {
        // Marks slot 0, the slot reserved for construction; all fields keep their Java defaults.
        $jacocoInit()[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Only the first call reaches Offline.getProbes; later calls reuse the array cached in the
        // static field.
        if (probes == null) {
            // The last argument is the slot count and must exceed the highest index used: 5 here
            // covers slots 0 through 4, and a member marking slot 5 would throw
            // ArrayIndexOutOfBoundsException.
            probes = Offline.getProbes(-536122546640832661L, "com/lx/competition/entity/home/v3/BannerBroadcastV3Entity", 5);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Static nested, so it can be created without an outer instance; it holds one banner item's
     * fields plus an optional MapBean.
     */
    public static class BannersBean {
        private static transient boolean[] $jacocoData;

        /**
         * 轮播图
         */
        private String create_time;
        /**
         * Left unset, this stays false and the int fields stay 0, so a read of zero or false
         * cannot tell an absent value from a real one.
         */
        private boolean enabled;
        /**
         * 0 时事  1 解说
         */
        private int forward_type;// 轮播图跳转内容类型
        private int id;
        private String img;
        /**
         和图片链接同时存在时，优先使用图片链接
         */
        private int localImg;//本地偏好图
        /**
         banner属性，针对web版本，标记为0时为中间大图，为1时为左右小图
         */
        private String properties;
        /**
         * Null until setMap is called; getMap returns this same MapBean object, so edits made to
         * it change this banner's data.
         */
        private MapBean map;
        /**
         * Only stored and returned; nothing in this class orders items by it.
         */
        private int sort_flag;
        private int type;
        private String mod;//子页面位置
        private String update_time;
        private String url;

        /**
         * Marks slot 0 of 27 (indices 0 to 26); below, the getters take the odd slots 1 to 25 and
         * the setters the even slots 2 to 26.
         */
        public BannersBean() {
            $jacocoInit()[0] = true;
        }

        public int getForward_type() {
            boolean[] probes = $jacocoInit();
            // Returns the raw int; no check limits it to the values named in the field comment, so
            // callers must handle any other number.
            int forwardType = this.forward_type;
            probes[1] = true;
            return forwardType;
        }

        public void setForward_type(int forward_type) {
            boolean[] probes = $jacocoInit();
            this.forward_type = forward_type;
            probes[2] = true;
        }

        public int getLocalImg() {
            boolean[] probes = $jacocoInit();
            int localImg = this.localImg;
            probes[3] = true;
            return localImg;
        }

        /**
         * Stored independently of img; nothing here applies the preference described on the field,
         * so callers must choose between img and localImg.
         */
        public void setLocalImg(int localImg) {
            boolean[] probes = $jacocoInit();
            this.localImg = localImg;
            probes[4] = true;
        }

        public String getProperties() {
            boolean[] probes = $jacocoInit();
            String properties = this.properties;
            probes[5] = true;
            return properties;
        }

        /**
         * Kept as a String and never parsed, so any test of its value has to compare text.
         */
        public void setProperties(String properties) {
            boolean[] probes = $jacocoInit();
            this.properties = properties;
            probes[6] = true;
        }

        public MapBean getMap() {
            boolean[] probes = $jacocoInit();
            MapBean mapBean = this.map;
            probes[7] = true;
            return mapBean;
        }

        public void setMap(MapBean map) {
            boolean[] probes = $jacocoInit();
            this.map = map;
            probes[8] = true;
        }

        public int getId() {
            boolean[] probes = $jacocoInit();
            int id = this.id;
            probes[9] = true;
            return id;
        }

        public void setId(int id) {
            boolean[] probes = $jacocoInit();
            this.id = id;
            probes[10] = true;
        }

        public int getType() {
            boolean[] probes = $jacocoInit();
            int type = this.type;
            probes[11] = true;
            return type;
        }

        public void setType(int type) {
            boolean[] probes = $jacocoInit();
            this.type = type;
            probes[12] = true;
        }

        public String getMod() {
            boolean[] probes = $jacocoInit();
            String mod = this.mod;
            probes[13] = true;
            return mod;
        }

        public void setMod(String mod) {
            boolean[] probes = $jacocoInit();
            this.mod = mod;
            probes[14] = true;
        }

        public String getImg() {
            boolean[] probes = $jacocoInit();
            String img = this.img;
            probes[15] = true;
            return img;
        }

        public void setImg(String img) {
            boolean[] probes = $jacocoInit();
            this.img = img;
            probes[16] = true;
        }

        public String getUrl() {
            boolean[] probes = $jacocoInit();
            String url = this.url;
            probes[17] = true;
            return url;
        }

        public void setUrl(String url) {
            boolean[] probes = $jacocoInit();
            this.url = url;
            probes[18] = true;
        }

        public String getUpdate_time() {
            boolean[] probes = $jacocoInit();
            // Kept as the raw string; no parsing or format check happens here.
            String updateTime = this.update_time;
            probes[19] = true;
            return updateTime;
        }

        public void setUpdate_time(String update_time) {
            boolean[] probes = $jacocoInit();
            this.update_time = update_time;
            probes[20] = true;
        }

        public boolean isEnabled() {
            boolean[] probes = $jacocoInit();
            boolean enabled = this.enabled;
            probes[21] = true;
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            boolean[] probes = $jacocoInit();
            this.enabled = enabled;
            probes[22] = true;
        }

        public String getCreate_time() {
            boolean[] probes = $jacocoInit();
            String createTime = this.create_time;
            probes[23] = true;
            return createTime;
        }

        public void setCreate_time(String create_time) {
            boolean[] probes = $jacocoInit();
            this.create_time = create_time;
            probes[24] = true;
        }

        public int getSort_flag() {
            boolean[] probes = $jacocoInit();
            int sortFlag = this.sort_flag;
            probes[25] = true;
            return sortFlag;
        }

        public void setSort_flag(int sort_flag) {
            boolean[] probes = $jacocoInit();
            this.sort_flag = sort_flag;
            probes[26] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // 27 slots match the constructor at 0 plus thirteen getter and setter pairs at 1
                // to 26; adding another pair needs this count raised to 29.
                probes = Offline.getProbes(-7742854959118448404L,
                        "com/lx/competition/entity/home/v3/BannerBroadcastV3Entity$BannersBean", 27);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Static even though it sits inside BannersBean, so it holds no reference back to a
         * banner; its five string fields are null until set.
         */
        public static class MapBean {
            private static transient boolean[] $jacocoData;

            private String cover_img;
            private String event_id;
            private String play_link;
            private String title;
            private String video_id;

            /**
             * Slot 0 of 11; the getters below use the odd slots 1 to 9 and the setters the even
             * slots 2 to 10.
             */
            public MapBean() {
                $jacocoInit()[0] = true;
            }

            public String getEvent_id() {
                boolean[] probes = $jacocoInit();
                String eventId = this.event_id;
                probes[1] = true;
                return eventId;
            }

            public void setEvent_id(String event_id) {
                boolean[] probes = $jacocoInit();
                this.event_id = event_id;
                probes[2] = true;
            }

            public String getPlay_link() {
                boolean[] probes = $jacocoInit();
                String playLink = this.play_link;
                probes[3] = true;
                return playLink;
            }

            public void setPlay_link(String play_link) {
                boolean[] probes = $jacocoInit();
                this.play_link = play_link;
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

            public String getCover_img() {
                boolean[] probes = $jacocoInit();
                String coverImg = this.cover_img;
                probes[7] = true;
                return coverImg;
            }

            public void setCover_img(String cover_img) {
                boolean[] probes = $jacocoInit();
                this.cover_img = cover_img;
                probes[8] = true;
            }

            public String getVideo_id() {
                boolean[] probes = $jacocoInit();
                String videoId = this.video_id;
                probes[9] = true;
                return videoId;
            }

            public void setVideo_id(String video_id) {
                boolean[] probes = $jacocoInit();
                this.video_id = video_id;
                probes[10] = true;
            }

            // Lazily fetches the coverage probe array for this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Eleven slots: one for the constructor and ten for five accessor pairs. This
                    // array is separate from BannersBean's, because each class caches its own
                    // array in its own static field.
                    probes = Offline.getProbes(5415840762362163270L,
                            "com/lx/competition/entity/home/v3/BannerBroadcastV3Entity$BannersBean$MapBean", 11);
                    $jacocoData = probes;
                }
                return probes;
            }
        }
    }

    /**
     * Holds one broadcast item and offers a two-argument constructor as well as the no-argument
     * one.
     */
    public static class BroadcastsBean {
        private static transient boolean[] $jacocoData;

        private String content;
        private String create_time;
        private boolean enabled;
        private int id;
        /**
         * Separate from content: the two-argument constructor fills this field and leaves content
         * alone.
         */
        private String localContent;
        private int sort_flag;
        private int type;
        private String update_time;
        private String url;

        /**
         * Writes the given text into localContent, leaving content null and every other field at
         * its default. For example, new BroadcastsBean(3, "x") gives getId() 3, getLocalContent()
         * "x" and getContent() null. It marks slot 1 rather than 0, so coverage tells the two
         * constructors apart.
         */
        public BroadcastsBean(int id, String content) {
            boolean[] probes = $jacocoInit();
            this.id = id;
            this.localContent = content;
            probes[1] = true;
        }

        public String getLocalContent() {
            boolean[] probes = $jacocoInit();
            String localContent = this.localContent;
            probes[2] = true;
            return localContent;
        }

        public void setLocalContent(String localContent) {
            boolean[] probes = $jacocoInit();
            this.localContent = localContent;
            probes[3] = true;
        }

        public BroadcastsBean() {
            // Slot 0 belongs to this constructor even though it is declared after the other one;
            // each member uses its own fixed index, whatever its position in the source.
            $jacocoInit()[0] = true;
        }

        public int getId() {
            boolean[] probes = $jacocoInit();
            int id = this.id;
            probes[4] = true;
            return id;
        }

        public void setId(int id) {
            boolean[] probes = $jacocoInit();
            this.id = id;
            probes[5] = true;
        }

        public int getType() {
            boolean[] probes = $jacocoInit();
            int type = this.type;
            probes[6] = true;
            return type;
        }

        public void setType(int type) {
            boolean[] probes = $jacocoInit();
            this.type = type;
            probes[7] = true;
        }

        /**
         * Returns only the content field; text passed to the two-argument constructor is read
         * through getLocalContent instead.
         */
        public String getContent() {
            boolean[] probes = $jacocoInit();
            String content = this.content;
            probes[8] = true;
            return content;
        }

        public void setContent(String content) {
            boolean[] probes = $jacocoInit();
            this.content = content;
            probes[9] = true;
        }

        public String getUrl() {
            boolean[] probes = $jacocoInit();
            String url = this.url;
            probes[10] = true;
            return url;
        }

        public void setUrl(String url) {
            boolean[] probes = $jacocoInit();
            this.url = url;
            probes[11] = true;
        }

        public boolean isEnabled() {
            boolean[] probes = $jacocoInit();
            boolean enabled = this.enabled;
            probes[12] = true;
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            boolean[] probes = $jacocoInit();
            this.enabled = enabled;
            probes[13] = true;
        }

        public String getUpdate_time() {
            boolean[] probes = $jacocoInit();
            String updateTime = this.update_time;
            probes[14] = true;
            return updateTime;
        }

        public void setUpdate_time(String update_time) {
            boolean[] probes = $jacocoInit();
            this.update_time = update_time;
            probes[15] = true;
        }

        public String getCreate_time() {
            boolean[] probes = $jacocoInit();
            String createTime = this.create_time;
            probes[16] = true;
            return createTime;
        }

        public void setCreate_time(String create_time) {
            boolean[] probes = $jacocoInit();
            this.create_time = create_time;
            probes[17] = true;
        }

        public int getSort_flag() {
            boolean[] probes = $jacocoInit();
            int sortFlag = this.sort_flag;
            probes[18] = true;
            return sortFlag;
        }

        public void setSort_flag(int sort_flag) {
            boolean[] probes = $jacocoInit();
            this.sort_flag = sort_flag;
            probes[19] = true;
        }

        // Lazily fetches the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // 20 slots: 0 and 1 for the two constructors, 2 and 3 for the localContent pair,
                // and 4 to 19 for the eight remaining getter and setter pairs.
                probes = Offline.getProbes(-2866716276817183985L,
                        "com/lx/competition/entity/home/v3/BannerBroadcastV3Entity$BroadcastsBean", 20);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}

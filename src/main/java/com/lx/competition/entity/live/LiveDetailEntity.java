/*
 * Holds one page of a paged list of live entries. LiveDetailEntity carries the paging counters and
 * a list of ListBean rows, and each ListBean may hold a nested PropertiesBean. All three classes
 * are plain beans with no logic between fields: values go in through setters and come back
 * unchanged through getters. Each constructor and accessor also sets its own slot in a per-class
 * JaCoCo probe array. That array is fetched once by the class's $jacocoInit and then shared by all
 * instances.
 */
package com.lx.competition.entity.live;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LiveDetailEntity {
    /**
     * Per-class probe array, null until the first $jacocoInit call fills it. Being static, every
     * instance writes into this same array.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Stays 0 until setPage is called. Nothing here checks that page, size, total and total_pages
     * agree with each other or with the list length.
     */
    private int page;
    private int size;
    private int total;
    /**
     * The underscore spelling is kept in getTotal_pages and setTotal_pages, so JavaBeans-style
     * property lookup sees a property named total_pages, the same as the field.
     */
    private int total_pages;
    /**
     * Null until setList runs, so callers of getList must expect null. The setter stores the
     * caller's own list reference, so later changes to that list show through getList.
     */
    private List<ListBean> list;

    public LiveDetailEntity() {
        boolean[] probes = $jacocoInit();
        // Probe 0 marks that the constructor ran; indices 1 to 10 belong one each to the ten
        // accessors below.
        probes[0] = true;
    }

    public int getPage() {
        boolean[] probes = $jacocoInit();
        // Reads the field into a local first, so the probe is set before the value is returned.
        int page = this.page;
        probes[1] = true;
        return page;
    }

    public void setPage(int page) {
        boolean[] probes = $jacocoInit();
        this.page = page;
        probes[2] = true;
    }

    public int getSize() {
        boolean[] probes = $jacocoInit();
        int size = this.size;
        probes[3] = true;
        return size;
    }

    public void setSize(int size) {
        boolean[] probes = $jacocoInit();
        this.size = size;
        probes[4] = true;
    }

    public int getTotal() {
        boolean[] probes = $jacocoInit();
        int total = this.total;
        probes[5] = true;
        return total;
    }

    public void setTotal(int total) {
        boolean[] probes = $jacocoInit();
        this.total = total;
        probes[6] = true;
    }

    public int getTotal_pages() {
        boolean[] probes = $jacocoInit();
        int total_pages = this.total_pages;
        probes[7] = true;
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        boolean[] probes = $jacocoInit();
        this.total_pages = total_pages;
        probes[8] = true;
    }

    public List<ListBean> getList() {
        boolean[] probes = $jacocoInit();
        List<ListBean> list = this.list;
        probes[9] = true;
        return list;
    }

    public void setList(List<ListBean> list) {
        boolean[] probes = $jacocoInit();
        this.list = list;
        probes[10] = true;
    }

    /**
     * One row of the list. Being static nested, it can be created without an enclosing
     * LiveDetailEntity instance.
     */
    public static class ListBean {
        private static transient boolean[] $jacocoData;

        private int channel;
        private String description;
        private int id;
        /**
         * Primitive boolean, so an unset value reads as false rather than null.
         */
        private boolean living;
        /**
         * Separate from properties.getPreviewImg(): the two strings are stored independently, and
         * nothing here copies one into the other.
         */
        private String previewImg;
        /**
         * Null unless setProperties is called, so callers must check it before reading the nested
         * image.
         */
        private PropertiesBean properties;
        private int section_id;
        private String title;
        private int uid;
        private String url;

        public ListBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        public int getChannel() {
            boolean[] probes = $jacocoInit();
            int channel = this.channel;
            probes[1] = true;
            return channel;
        }

        public void setChannel(int channel) {
            boolean[] probes = $jacocoInit();
            this.channel = channel;
            probes[2] = true;
        }

        public String getDescription() {
            boolean[] probes = $jacocoInit();
            String description = this.description;
            probes[3] = true;
            return description;
        }

        public void setDescription(String description) {
            boolean[] probes = $jacocoInit();
            this.description = description;
            probes[4] = true;
        }

        public int getId() {
            boolean[] probes = $jacocoInit();
            int id = this.id;
            probes[5] = true;
            return id;
        }

        public void setId(int id) {
            boolean[] probes = $jacocoInit();
            this.id = id;
            probes[6] = true;
        }

        public boolean isLiving() {
            boolean[] probes = $jacocoInit();
            boolean living = this.living;
            probes[7] = true;
            return living;
        }

        public void setLiving(boolean living) {
            boolean[] probes = $jacocoInit();
            this.living = living;
            probes[8] = true;
        }

        public String getPreviewImg() {
            boolean[] probes = $jacocoInit();
            String previewImg = this.previewImg;
            probes[9] = true;
            return previewImg;
        }

        public void setPreviewImg(String previewImg) {
            boolean[] probes = $jacocoInit();
            this.previewImg = previewImg;
            probes[10] = true;
        }

        public PropertiesBean getProperties() {
            boolean[] probes = $jacocoInit();
            PropertiesBean properties = this.properties;
            probes[11] = true;
            return properties;
        }

        public void setProperties(PropertiesBean properties) {
            boolean[] probes = $jacocoInit();
            this.properties = properties;
            probes[12] = true;
        }

        public int getSection_id() {
            boolean[] probes = $jacocoInit();
            int section_id = this.section_id;
            probes[13] = true;
            return section_id;
        }

        public void setSection_id(int section_id) {
            boolean[] probes = $jacocoInit();
            this.section_id = section_id;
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

        public int getUid() {
            boolean[] probes = $jacocoInit();
            int uid = this.uid;
            probes[17] = true;
            return uid;
        }

        public void setUid(int uid) {
            boolean[] probes = $jacocoInit();
            this.uid = uid;
            probes[18] = true;
        }

        public String getUrl() {
            boolean[] probes = $jacocoInit();
            String url = this.url;
            probes[19] = true;
            return url;
        }

        public void setUrl(String url) {
            boolean[] probes = $jacocoInit();
            this.url = url;
            probes[20] = true;
        }

        public static class PropertiesBean {
            private static transient boolean[] $jacocoData;

            /**
             * The field is capitalised while its accessors are getPreviewImg and setPreviewImg.
             * Field-based mapping therefore sees the name PreviewImg, while accessor-based mapping
             * sees previewImg.
             */
            private String PreviewImg;

            public PropertiesBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public String getPreviewImg() {
                boolean[] probes = $jacocoInit();
                String previewImg = this.PreviewImg;
                probes[1] = true;
                return previewImg;
            }

            public void setPreviewImg(String PreviewImg) {
                boolean[] probes = $jacocoInit();
                this.PreviewImg = PreviewImg;
                probes[2] = true;
            }

            /**
             * Lazily fetches the probe array. If the cached field is already set, it is returned
             * as is. Otherwise Offline.getProbes is asked for an array for this class name with 3
             * slots, and the result is cached for later calls.
             */
            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = PropertiesBean.$jacocoData;
                if ($jacocoData != null) {
                    return $jacocoData;
                }
                // The count passed must cover every probe index used in this class: indices 0 to 2
                // need 3 slots.
                boolean[] probes = Offline.getProbes(2507926941821472857L, "com/lx/competition/entity/live/LiveDetailEntity$ListBean$PropertiesBean", 3);
                PropertiesBean.$jacocoData = probes;
                return probes;
            }
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ListBean.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            // 21 slots: index 0 for the constructor plus 20 for the ten getter/setter pairs,
            // ending at probes[20] in setUrl.
            boolean[] probes = Offline.getProbes(-5319044547249557167L, "com/lx/competition/entity/live/LiveDetailEntity$ListBean", 21);
            ListBean.$jacocoData = probes;
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = LiveDetailEntity.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 11 slots: the constructor's index 0 and indices 1 to 10 for the five accessor pairs.
        boolean[] probes = Offline.getProbes(-7694158384242910319L, "com/lx/competition/entity/live/LiveDetailEntity", 11);
        LiveDetailEntity.$jacocoData = probes;
        return probes;
    }
}

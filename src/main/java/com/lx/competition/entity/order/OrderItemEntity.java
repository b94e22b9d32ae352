/*
 * Describes one order line: product id, name, quantity, unit price, codes, image, a properties
 * string, supplier id and name, an extension object and a list of specification entries. Each
 * SpecListBean entry in turn holds its own extension object and an untyped sub-list. No method
 * computes anything; constructors and accessors only move values and record coverage in a
 * per-class probe array reached through a private static $jacocoInit. Each nested class keeps its
 * own array and count: 25 for the outer class, 1 for each empty extension class and 21 for
 * SpecListBean, so slot numbers restart at 0 in each type. Lists and nested objects are stored and
 * returned by reference, so changing a list got from getSpecList changes this item's list.
 */
package com.lx.competition.entity.order;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 描述：订单item项实体类.
 */
public class OrderItemEntity {
    /**
     * Probe array for the outer class only; the nested classes each hold their own static array,
     * so their slot 0 is not this one's slot 0.
     */
    private static transient boolean[] $jacocoData;

    /**
     * 产品id
     */
    private int goodsId;
    /**
     * 产品名称
     */
    private String goodsName;
    /**
     * 产品数量
     */
    private int goodsNum;
    /**
     * 产品价格
     */
    private double goodsPrice;
    /**
     * 产品编号
     */
    private String goodsSn;
    /**
     * 扩展字段
     */
    private MapBean map;
    /**
     * 产品主图
     */
    private String previewImg;
    /**
     * 参数属性
     */
    private String properties;
    /**
     * 订单编号
     */
    private String sGoodsSn;
    /**
     * 供应商id
     */
    private int supplyId;
    /**
     * 供应商名称
     */
    private String supplyName;
    /**
     * 规格列表
     */
    private List<SpecListBean> specList;

    /**
     * Leaves the ints and the price at 0 and all references null; in particular specList is null
     * until setSpecList runs, so a caller must check it before looping.
     */
    public OrderItemEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public int getGoodsId() {
        boolean[] $jacocoInit = $jacocoInit();
        int goodsId = this.goodsId;
        $jacocoInit[1] = true;
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.goodsId = goodsId;
        $jacocoInit[2] = true;
    }

    public String getGoodsName() {
        boolean[] $jacocoInit = $jacocoInit();
        String goodsName = this.goodsName;
        $jacocoInit[3] = true;
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.goodsName = goodsName;
        $jacocoInit[4] = true;
    }

    /**
     * No product of goodsNum and goodsPrice is kept here; a caller wanting the line total, for 3
     * items at 19.9, multiplies the two getters itself.
     */
    public int getGoodsNum() {
        boolean[] $jacocoInit = $jacocoInit();
        int goodsNum = this.goodsNum;
        $jacocoInit[5] = true;
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        boolean[] $jacocoInit = $jacocoInit();
        this.goodsNum = goodsNum;
        $jacocoInit[6] = true;
    }

    public double getGoodsPrice() {
        boolean[] $jacocoInit = $jacocoInit();
        double goodsPrice = this.goodsPrice;
        $jacocoInit[7] = true;
        return goodsPrice;
    }

    /**
     * Any double is accepted, including 0 or a negative value; nothing ties the price to the
     * quantity or the supplier.
     */
    public void setGoodsPrice(double goodsPrice) {
        boolean[] $jacocoInit = $jacocoInit();
        this.goodsPrice = goodsPrice;
        $jacocoInit[8] = true;
    }

    public String getGoodsSn() {
        boolean[] $jacocoInit = $jacocoInit();
        String goodsSn = this.goodsSn;
        $jacocoInit[9] = true;
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        boolean[] $jacocoInit = $jacocoInit();
        this.goodsSn = goodsSn;
        $jacocoInit[10] = true;
    }

    /**
     * Returns the stored MapBean reference, which is null unless setMap was called; MapBean has no
     * fields, so it carries no data by itself.
     */
    public MapBean getMap() {
        boolean[] $jacocoInit = $jacocoInit();
        MapBean map = this.map;
        $jacocoInit[11] = true;
        return map;
    }

    public void setMap(MapBean map) {
        boolean[] $jacocoInit = $jacocoInit();
        this.map = map;
        $jacocoInit[12] = true;
    }

    public String getPreviewImg() {
        boolean[] $jacocoInit = $jacocoInit();
        String previewImg = this.previewImg;
        $jacocoInit[13] = true;
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.previewImg = previewImg;
        $jacocoInit[14] = true;
    }

    public String getProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        String properties = this.properties;
        $jacocoInit[15] = true;
        return properties;
    }

    public void setProperties(String properties) {
        boolean[] $jacocoInit = $jacocoInit();
        this.properties = properties;
        $jacocoInit[16] = true;
    }

    /**
     * By the JavaBeans naming rule, a getter named getSGoodsSn yields the property name SGoodsSn,
     * not sGoodsSn, because the two letters after get are both capitals; name-based mapping tools
     * see that name rather than the field's.
     */
    public String getSGoodsSn() {
        boolean[] $jacocoInit = $jacocoInit();
        String sGoodsSn = this.sGoodsSn;
        $jacocoInit[17] = true;
        return sGoodsSn;
    }

    public void setSGoodsSn(String sGoodsSn) {
        boolean[] $jacocoInit = $jacocoInit();
        this.sGoodsSn = sGoodsSn;
        $jacocoInit[18] = true;
    }

    /**
     * supplyId and supplyName are set apart, so nothing keeps them describing the same supplier.
     */
    public int getSupplyId() {
        boolean[] $jacocoInit = $jacocoInit();
        int supplyId = this.supplyId;
        $jacocoInit[19] = true;
        return supplyId;
    }

    public void setSupplyId(int supplyId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.supplyId = supplyId;
        $jacocoInit[20] = true;
    }

    public String getSupplyName() {
        boolean[] $jacocoInit = $jacocoInit();
        String supplyName = this.supplyName;
        $jacocoInit[21] = true;
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.supplyName = supplyName;
        $jacocoInit[22] = true;
    }

    /**
     * Returns the list object itself, not a copy, so any change the caller makes to it changes
     * this item.
     */
    public List<SpecListBean> getSpecList() {
        boolean[] $jacocoInit = $jacocoInit();
        List<SpecListBean> specList = this.specList;
        $jacocoInit[23] = true;
        return specList;
    }

    /**
     * Stores the given reference as is; a null or empty list is accepted, and the caller keeps the
     * ability to change it afterwards.
     */
    public void setSpecList(List<SpecListBean> specList) {
        boolean[] $jacocoInit = $jacocoInit();
        this.specList = specList;
        $jacocoInit[24] = true;
    }

    /**
     * JaCoCo 离线插桩的探针数组
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 25 matches slot 0 for the constructor plus slots 1 to 24 for the twelve
            // getter and setter pairs.
            probes = Offline.getProbes(3750254874428847551L, "com/lx/competition/entity/order/OrderItemEntity", 25);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Has no fields or accessors, so only its constructor records coverage, at slot 0; that is why
     * its probe count is 1.
     */
    public static class MapBean {
        private static transient boolean[] $jacocoData;

        public MapBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(5320187797224494729L, "com/lx/competition/entity/order/OrderItemEntity$MapBean",
                        1);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * One specification entry: it names its parent only by the parentId and parentName values,
     * with no reference to a parent object, and it carries ten fields read and written through
     * plain accessors.
     */
    public static class SpecListBean {
        /**
         * SpecListBean's own probe array, separate from the outer class's, so its slots start
         * again at 0.
         */
        private static transient boolean[] $jacocoData;

        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 删除标志
         */
        private int deleteFlag;
        /**
         * 规格id
         */
        private int id;
        /**
         * 扩展属性
         */
        private MapBeanX map;
        /**
         * 父级id
         */
        private int parentId;
        /**
         * 父级名称
         */
        private String parentName;
        /**
         * 键值对
         */
        private String properties;
        /**
         * 排序
         */
        private int sortFlag;
        /**
         * Set only through setSpecName; no check ties it to the parent name or to the id.
         */
        private String specName;
        /**
         * Typed as a wildcard list, so callers of getSubList can read its elements only as Object
         * and can add nothing but null through that type.
         */
        private List<?> subList;

        public SpecListBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public String getCreateTime() {
            boolean[] $jacocoInit = $jacocoInit();
            String createTime = this.createTime;
            $jacocoInit[1] = true;
            return createTime;
        }

        public void setCreateTime(String createTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.createTime = createTime;
            $jacocoInit[2] = true;
        }

        /**
         * Any int is accepted and returned unchanged; the code gives no meaning to particular
         * values.
         */
        public int getDeleteFlag() {
            boolean[] $jacocoInit = $jacocoInit();
            int deleteFlag = this.deleteFlag;
            $jacocoInit[3] = true;
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            boolean[] $jacocoInit = $jacocoInit();
            this.deleteFlag = deleteFlag;
            $jacocoInit[4] = true;
        }

        public int getId() {
            boolean[] $jacocoInit = $jacocoInit();
            int id = this.id;
            $jacocoInit[5] = true;
            return id;
        }

        public void setId(int id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.id = id;
            $jacocoInit[6] = true;
        }

        public MapBeanX getMap() {
            boolean[] $jacocoInit = $jacocoInit();
            MapBeanX map = this.map;
            $jacocoInit[7] = true;
            return map;
        }

        public void setMap(MapBeanX map) {
            boolean[] $jacocoInit = $jacocoInit();
            this.map = map;
            $jacocoInit[8] = true;
        }

        /**
         * Zero is the default, so an entry whose parentId was never set cannot be told apart here
         * from one set to 0.
         */
        public int getParentId() {
            boolean[] $jacocoInit = $jacocoInit();
            int parentId = this.parentId;
            $jacocoInit[9] = true;
            return parentId;
        }

        public void setParentId(int parentId) {
            boolean[] $jacocoInit = $jacocoInit();
            this.parentId = parentId;
            $jacocoInit[10] = true;
        }

        public String getParentName() {
            boolean[] $jacocoInit = $jacocoInit();
            String parentName = this.parentName;
            $jacocoInit[11] = true;
            return parentName;
        }

        public void setParentName(String parentName) {
            boolean[] $jacocoInit = $jacocoInit();
            this.parentName = parentName;
            $jacocoInit[12] = true;
        }

        public String getProperties() {
            boolean[] $jacocoInit = $jacocoInit();
            String properties = this.properties;
            $jacocoInit[13] = true;
            return properties;
        }

        public void setProperties(String properties) {
            boolean[] $jacocoInit = $jacocoInit();
            this.properties = properties;
            $jacocoInit[14] = true;
        }

        /**
         * Stored only; nothing here sorts specList by this value, so the order of entries is
         * whatever the list held when it was set.
         */
        public int getSortFlag() {
            boolean[] $jacocoInit = $jacocoInit();
            int sortFlag = this.sortFlag;
            $jacocoInit[15] = true;
            return sortFlag;
        }

        public void setSortFlag(int sortFlag) {
            boolean[] $jacocoInit = $jacocoInit();
            this.sortFlag = sortFlag;
            $jacocoInit[16] = true;
        }

        public String getSpecName() {
            boolean[] $jacocoInit = $jacocoInit();
            String specName = this.specName;
            $jacocoInit[17] = true;
            return specName;
        }

        public void setSpecName(String specName) {
            boolean[] $jacocoInit = $jacocoInit();
            this.specName = specName;
            $jacocoInit[18] = true;
        }

        public List<?> getSubList() {
            boolean[] $jacocoInit = $jacocoInit();
            List<?> subList = this.subList;
            $jacocoInit[19] = true;
            return subList;
        }

        public void setSubList(List<?> subList) {
            boolean[] $jacocoInit = $jacocoInit();
            this.subList = subList;
            $jacocoInit[20] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The count 21 is slot 0 for the constructor plus slots 1 to 20 for the ten getter
                // and setter pairs.
                probes = Offline.getProbes(-7232247530139885342L,
                        "com/lx/competition/entity/order/OrderItemEntity$SpecListBean", 21);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Nested inside SpecListBean and distinct from the outer MapBean, though both are empty;
         * one cannot be passed where the other's type is expected in setMap.
         */
        public static class MapBeanX {
            private static transient boolean[] $jacocoData;

            public MapBeanX() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // One slot only, for the constructor, since the class declares nothing else.
                    probes = Offline.getProbes(7473304618521992803L,
                            "com/lx/competition/entity/order/OrderItemEntity$SpecListBean$MapBeanX", 1);
                    $jacocoData = probes;
                }
                return probes;
            }
        }
    }
}

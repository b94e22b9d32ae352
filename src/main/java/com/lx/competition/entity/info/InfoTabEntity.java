/*
 * Holds one record's identifiers, parent id, ordering number, text and meta fields, and a latitude
 * and longitude pair, as mutable fields, each with a getter and a setter. Unlike the video
 * entities, ids, counts and the ordering number are ints and the coordinates are doubles, so unset
 * values read back as 0 or 0.0 instead of null. Each member first calls $jacocoInit, which fetches
 * and caches the JaCoCo probe array, and then marks its own slot. Nothing is computed or
 * validated, and no call order is needed.
 */
package com.lx.competition.entity.info;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InfoTabEntity {
    private static transient boolean[] $jacocoData;
    /**
     * Primitive, so a record whose count was never set cannot be told apart from one whose count
     * is zero.
     */
    private int content_count;
    private String content_module;
    private String created;
    private String flag;
    private String icon;
    private int id;
    /**
     * lat and lng are independent doubles. Nothing checks their range or that both are set
     * together, and an unset value reads as 0.0.
     */
    private double lat;
    private double lng;
    private String meta_description;
    private String meta_keywords;
    private int object_id;
    /**
     * Plain int with no comparison logic here, so any sorting by it happens in callers.
     */
    private int order_number;
    /**
     * Nothing here looks up or checks a record with this parent id. Its default of 0 cannot be
     * told apart from an explicit 0.
     */
    private int parent_id;
    private String slug;
    private String text;
    private String title;
    private String type;

    public String getContent_module() {
        boolean[] probes = $jacocoInit();
        String value = this.content_module;
        probes[1] = true;
        return value;
    }

    public void setContent_module(String content_module) {
        boolean[] probes = $jacocoInit();
        this.content_module = content_module;
        probes[2] = true;
    }

    public String getFlag() {
        boolean[] probes = $jacocoInit();
        String value = this.flag;
        probes[3] = true;
        return value;
    }

    public void setFlag(String flag) {
        boolean[] probes = $jacocoInit();
        this.flag = flag;
        probes[4] = true;
    }

    /**
     * The accessors are not grouped by field order: lng takes slots 5 and 6, while lat sits near
     * the end at slots 33 and 34.
     */
    public double getLng() {
        boolean[] probes = $jacocoInit();
        double value = this.lng;
        probes[5] = true;
        return value;
    }

    public void setLng(double lng) {
        boolean[] probes = $jacocoInit();
        this.lng = lng;
        probes[6] = true;
    }

    public String getCreated() {
        boolean[] probes = $jacocoInit();
        String value = this.created;
        probes[7] = true;
        return value;
    }

    public void setCreated(String created) {
        boolean[] probes = $jacocoInit();
        this.created = created;
        probes[8] = true;
    }

    public int getOrder_number() {
        boolean[] probes = $jacocoInit();
        int value = this.order_number;
        probes[9] = true;
        return value;
    }

    public void setOrder_number(int order_number) {
        boolean[] probes = $jacocoInit();
        this.order_number = order_number;
        probes[10] = true;
    }

    public String getIcon() {
        boolean[] probes = $jacocoInit();
        String value = this.icon;
        probes[11] = true;
        return value;
    }

    public void setIcon(String icon) {
        boolean[] probes = $jacocoInit();
        this.icon = icon;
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

    public String getType() {
        boolean[] probes = $jacocoInit();
        String value = this.type;
        probes[15] = true;
        return value;
    }

    public void setType(String type) {
        boolean[] probes = $jacocoInit();
        this.type = type;
        probes[16] = true;
    }

    public String getMeta_keywords() {
        boolean[] probes = $jacocoInit();
        String value = this.meta_keywords;
        probes[17] = true;
        return value;
    }

    public void setMeta_keywords(String meta_keywords) {
        boolean[] probes = $jacocoInit();
        this.meta_keywords = meta_keywords;
        probes[18] = true;
    }

    public int getObject_id() {
        boolean[] probes = $jacocoInit();
        int value = this.object_id;
        probes[19] = true;
        return value;
    }

    public void setObject_id(int object_id) {
        boolean[] probes = $jacocoInit();
        this.object_id = object_id;
        probes[20] = true;
    }

    public String getMeta_description() {
        boolean[] probes = $jacocoInit();
        String value = this.meta_description;
        probes[21] = true;
        return value;
    }

    public void setMeta_description(String meta_description) {
        boolean[] probes = $jacocoInit();
        this.meta_description = meta_description;
        probes[22] = true;
    }

    public int getParent_id() {
        boolean[] probes = $jacocoInit();
        int value = this.parent_id;
        probes[23] = true;
        return value;
    }

    public void setParent_id(int parent_id) {
        boolean[] probes = $jacocoInit();
        this.parent_id = parent_id;
        probes[24] = true;
    }

    /**
     * This id is an int, whereas the video entities hold their ids as strings, so matching records
     * across them needs a conversion.
     */
    public int getId() {
        boolean[] probes = $jacocoInit();
        int value = this.id;
        probes[25] = true;
        return value;
    }

    public void setId(int id) {
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[26] = true;
    }

    public String getText() {
        boolean[] probes = $jacocoInit();
        String value = this.text;
        probes[27] = true;
        return value;
    }

    public void setText(String text) {
        boolean[] probes = $jacocoInit();
        this.text = text;
        probes[28] = true;
    }

    public int getContent_count() {
        boolean[] probes = $jacocoInit();
        int value = this.content_count;
        probes[29] = true;
        return value;
    }

    public void setContent_count(int content_count) {
        boolean[] probes = $jacocoInit();
        this.content_count = content_count;
        probes[30] = true;
    }

    public String getSlug() {
        boolean[] probes = $jacocoInit();
        String value = this.slug;
        probes[31] = true;
        return value;
    }

    public void setSlug(String slug) {
        boolean[] probes = $jacocoInit();
        this.slug = slug;
        probes[32] = true;
    }

    public double getLat() {
        boolean[] probes = $jacocoInit();
        double value = this.lat;
        probes[33] = true;
        return value;
    }

    public void setLat(double lat) {
        boolean[] probes = $jacocoInit();
        this.lat = lat;
        probes[34] = true;
    }

    /**
     * The constructor marks slot 0, even though it is declared after all 34 accessor slots.
     */
    public InfoTabEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        // Reads the static field once into a local, so the null check and the returned value refer
        // to the same array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Requests 35 slots: the 17 fields, with two accessors each, fill slots 1 to 34, and
            // the constructor uses slot 0. Any accessor added here needs this count raised, or
            // marking its slot throws ArrayIndexOutOfBoundsException.
            probes = Offline.getProbes(5173753879247558066L, "com/lx/competition/entity/info/InfoTabEntity", 35);
            // Storing the array in the static field means every later call on any instance reuses
            // it instead of asking the runtime again.
            $jacocoData = probes;
        }
        return probes;
    }
}

/*
 * Holds one comment as a plain bean: author data, the comment text, vote counts and ids, plus an
 * empty nested MapBean. Setters store values and getters return them with no conversion or checks.
 * Text fields such as creatTime and total therefore stay strings exactly as set. As in the live
 * beans, each constructor and accessor sets its own index in a class-wide JaCoCo probe array,
 * which $jacocoInit obtains once and then reuses.
 */
package com.lx.competition.entity.match;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CommentEntity {
    /**
     * Null until the first $jacocoInit call; after that it is shared by every CommentEntity.
     */
    private static transient boolean[] $jacocoData;

    /**
     * A plain String, unlike the typed PropertiesBean used in the live entities; nothing here
     * parses it.
     */
    private String properties;
    /**
     * MapBean declares no fields, so a set map carries no data beyond being non-null.
     */
    private MapBean map;
    private int id;
    /**
     * uid is an int while toUid below is a String; the two are never compared or converted here.
     */
    private int uid;
    private int projectId;
    private int vsId;
    private String avatar;
    private String nickName;
    private String comment;
    /**
     * Kept as text: the setter does no date parsing or format check.
     */
    private String creatTime;
    /**
     * Ints default to 0, so an unset state, vote count or vsFlag cannot be told apart from an
     * explicit 0.
     */
    private int state;
    private int upNum;
    private int downNum;
    private String toUid;
    /**
     * A String, unlike the int total in LiveDetailEntity, so callers must parse it themselves. A
     * null or non-numeric value passes through unchanged.
     */
    private String total;
    private int vsFlag;

    public CommentEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getProperties() {
        boolean[] probes = $jacocoInit();
        String properties = this.properties;
        probes[1] = true;
        return properties;
    }

    public void setProperties(String properties) {
        boolean[] probes = $jacocoInit();
        this.properties = properties;
        probes[2] = true;
    }

    public MapBean getMap() {
        boolean[] probes = $jacocoInit();
        MapBean map = this.map;
        probes[3] = true;
        return map;
    }

    public void setMap(MapBean map) {
        boolean[] probes = $jacocoInit();
        this.map = map;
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

    public int getUid() {
        boolean[] probes = $jacocoInit();
        int uid = this.uid;
        probes[7] = true;
        return uid;
    }

    public void setUid(int uid) {
        boolean[] probes = $jacocoInit();
        this.uid = uid;
        probes[8] = true;
    }

    public int getProjectId() {
        boolean[] probes = $jacocoInit();
        int projectId = this.projectId;
        probes[9] = true;
        return projectId;
    }

    public void setProjectId(int projectId) {
        boolean[] probes = $jacocoInit();
        this.projectId = projectId;
        probes[10] = true;
    }

    public int getVsId() {
        boolean[] probes = $jacocoInit();
        int vsId = this.vsId;
        probes[11] = true;
        return vsId;
    }

    public void setVsId(int vsId) {
        boolean[] probes = $jacocoInit();
        this.vsId = vsId;
        probes[12] = true;
    }

    public String getAvatar() {
        boolean[] probes = $jacocoInit();
        String avatar = this.avatar;
        probes[13] = true;
        return avatar;
    }

    public void setAvatar(String avatar) {
        boolean[] probes = $jacocoInit();
        this.avatar = avatar;
        probes[14] = true;
    }

    public String getNickName() {
        boolean[] probes = $jacocoInit();
        String nickName = this.nickName;
        probes[15] = true;
        return nickName;
    }

    public void setNickName(String nickName) {
        boolean[] probes = $jacocoInit();
        this.nickName = nickName;
        probes[16] = true;
    }

    public String getComment() {
        boolean[] probes = $jacocoInit();
        String comment = this.comment;
        probes[17] = true;
        return comment;
    }

    public void setComment(String comment) {
        boolean[] probes = $jacocoInit();
        this.comment = comment;
        probes[18] = true;
    }

    public String getCreatTime() {
        boolean[] probes = $jacocoInit();
        String creatTime = this.creatTime;
        probes[19] = true;
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        boolean[] probes = $jacocoInit();
        this.creatTime = creatTime;
        probes[20] = true;
    }

    public int getState() {
        boolean[] probes = $jacocoInit();
        int state = this.state;
        probes[21] = true;
        return state;
    }

    public void setState(int state) {
        boolean[] probes = $jacocoInit();
        this.state = state;
        probes[22] = true;
    }

    public int getUpNum() {
        boolean[] probes = $jacocoInit();
        int upNum = this.upNum;
        probes[23] = true;
        return upNum;
    }

    public void setUpNum(int upNum) {
        boolean[] probes = $jacocoInit();
        this.upNum = upNum;
        probes[24] = true;
    }

    public int getDownNum() {
        boolean[] probes = $jacocoInit();
        int downNum = this.downNum;
        probes[25] = true;
        return downNum;
    }

    public void setDownNum(int downNum) {
        boolean[] probes = $jacocoInit();
        this.downNum = downNum;
        probes[26] = true;
    }

    public String getToUid() {
        boolean[] probes = $jacocoInit();
        String toUid = this.toUid;
        probes[27] = true;
        return toUid;
    }

    public void setToUid(String toUid) {
        boolean[] probes = $jacocoInit();
        this.toUid = toUid;
        probes[28] = true;
    }

    public String getTotal() {
        boolean[] probes = $jacocoInit();
        String total = this.total;
        probes[29] = true;
        return total;
    }

    public void setTotal(String total) {
        boolean[] probes = $jacocoInit();
        this.total = total;
        probes[30] = true;
    }

    public int getVsFlag() {
        boolean[] probes = $jacocoInit();
        int vsFlag = this.vsFlag;
        probes[31] = true;
        return vsFlag;
    }

    public void setVsFlag(int vsFlag) {
        boolean[] probes = $jacocoInit();
        this.vsFlag = vsFlag;
        probes[32] = true;
    }

    /**
     * Empty nested type whose only probe marks its constructor.
     */
    public static class MapBean {
        private static transient boolean[] $jacocoData;

        public MapBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = MapBean.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            // 1 slot, index 0, used only by the constructor.
            boolean[] probes = Offline.getProbes(7865036562156299828L, "com/lx/competition/entity/match/CommentEntity$MapBean", 1);
            MapBean.$jacocoData = probes;
            return probes;
        }
    }

    /**
     * Returns the cached array when present. Otherwise the first caller fetches it from
     * Offline.getProbes using this class's internal name, and stores it in $jacocoData for later
     * calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CommentEntity.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 33 slots: index 0 for the constructor and indices 1 to 32 for the sixteen getter/setter
        // pairs, the last being probes[32] in setVsFlag.
        boolean[] probes = Offline.getProbes(-5636040522169105660L, "com/lx/competition/entity/match/CommentEntity", 33);
        CommentEntity.$jacocoData = probes;
        return probes;
    }
}
